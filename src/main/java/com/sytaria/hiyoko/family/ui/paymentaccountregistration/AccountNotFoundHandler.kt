/*
 * Sets an error UI state for the given errors. When any error is a missing payment account, it
 * first sends a family ID and school ID pair to the navigation channel.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.error.ErrorType

class AccountNotFoundHandler(
    private val viewModel: PaymentSchoolSelectionViewModel,
    private val errors: List<AppError>,
) {

    suspend operator fun invoke() {
        // 口座が見つからないエラーの場合は、対象の園の情報で遷移イベントを送る。
        if (errors.any { it.type == ErrorType.Network.ClientError.ValidationError.PaymentAccountNotFound }) {
            // Uses the first entry whose second value is true, or sends nothing if there is none;
            // a school with no kids makes first() throw.
            viewModel.schoolListState.value.firstOrNull { it.second }?.let {
                val familyId = (it.first.schoolWithKids.kids.first() as Kid).kidFamilyId
                val schoolId = it.first.schoolWithKids.school.id
                viewModel.navigationChannel.send(familyId to schoolId)
            }
        }

        viewModel.uiState.value =
            CommonUiState.Error(errors)
    }
}

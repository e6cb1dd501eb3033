/*
 * Filters the given accounts to those with bank accounts enabled, trims each school's kids to
 * those in its payment setting, and publishes the result to the view model. It then chooses a
 * default school and marks the UI as loaded.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids

class AccountListBuilder(
    private val viewModel: PaymentSchoolSelectionViewModel,
    private val accounts: List<PaymentSettingWithSchoolAndKids>,
) {

    suspend operator fun invoke() {
        viewModel.schoolsState.value = accounts.filter { it.paymentSchoolSetting.enableBankAccount }
            .map { b ->
                val paymentSetting = b.paymentSchoolSetting
                // Kids are matched by kidId: a school with kids A, B and C whose setting lists
                // only B keeps [B].
                val kidList = b.schoolWithKids.kids.filter { kid ->
                    paymentSetting.kids.any { it.kidId == (kid as Kid).kidId }
                }

                PaymentSettingWithSchoolAndKids(
                    paymentSchoolSetting = b.paymentSchoolSetting,
                    schoolWithKids = SchoolWithKids(
                        school = b.schoolWithKids.school,
                        kids = kidList
                    )
                )
            }

        // This reads the list set just above. An existing selection is kept, and an empty list
        // leaves it null.
        if (viewModel.selectedSchoolState.value == null) {
            viewModel.selectedSchoolState.value = viewModel.schoolsState.value.firstOrNull()
        }

        if (viewModel.schoolsState.value.size == 1) {
            viewModel.schoolSelectionChannel.send(Unit)
        }

        viewModel.uiState.value = CommonUiState.Success(Unit)
    }
}

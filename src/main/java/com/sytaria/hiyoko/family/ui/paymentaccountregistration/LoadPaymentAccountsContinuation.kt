/*
 * Loads the payment account of the school marked as selected and routes the outcome. A found
 * account goes to saveAccount, which sets Success and emits it. A failure goes to accountNotFound.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

suspend fun PaymentSchoolSelectionViewModel.loadPaymentAccounts() {
    uiState.value = CommonUiState.Loading

    // Each entry pairs a school with a selected flag, and if none is flagged the function returns
    // early with uiState still Loading.
    val selectedSchool =
        schoolListState.value.firstOrNull { it.second }?.first ?: return

    // The family id is taken from the school's first kid, so the school must have at least one kid
    // or first() throws.
    val params = SchoolFamilyParams(
        (selectedSchool.schoolWithKids.kids.first() as Kid).kidFamilyId,
        selectedSchool.schoolWithKids.school.schoolId
    )
    when (val result = getBillingHistoryDetailUseCase.executeWithDispatcher(params)) {
        is Failure -> {
            // The failure handler runs in a new coroutine on the view model's dispatcher rather
            // than inline.
            viewModelScope.launch(dispatcher) {
                accountNotFound(result.errors)
            }
        }

        is Success -> {
            saveAccount(result.value as PaymentAccount)
        }
    }
}

/** Loads the payment account of the chosen school; the result leads to its detail or registration. */
class LoadPaymentAccountsContinuation(private val viewModel: PaymentSchoolSelectionViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadPaymentAccounts()
}

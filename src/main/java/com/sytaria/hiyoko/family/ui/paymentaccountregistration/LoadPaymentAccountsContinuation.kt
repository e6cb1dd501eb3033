package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

suspend fun PaymentSchoolSelectionViewModel.loadPaymentAccounts() {
    uiState.value = CommonUiState.Loading

    // This takes the first entry whose flag is true. With none selected it returns early and
    // uiState stays Loading.
    val selectedSchool =
        schoolListState.items.value.firstOrNull { it.second }?.first ?: return

    // familyId comes from the first kid, so an empty kids list throws here.
    val params = SchoolFamilyParams(
        familyId = selectedSchool.schoolWithKids.kids.first().familyId,
        schoolId = selectedSchool.schoolWithKids.school.schoolId
    )
    when (val result = getBillingHistoryDetailUseCase.executeWithDispatcher(params)) {
        is Failure -> {
            // Failure handling runs in a new coroutine, so this function returns without waiting
            // for accountNotFound.
            viewModelScope.launch(dispatcher) {
                accountNotFound(result.errors)
            }
        }

        is Success -> {
            saveAccount(result.data)
        }
    }
}

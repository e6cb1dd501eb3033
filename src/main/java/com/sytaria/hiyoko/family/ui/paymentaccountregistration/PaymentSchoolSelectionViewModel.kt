/*
 * Holds the state of the school selection screen: the loaded payment settings, the chosen setting
 * and a common UI state. schoolListState combines the settings and the choice into pairs of
 * setting and selected flag for the adapter. canProceedState turns the choice into a flag for
 * going on. Both run upstream only while collected, plus a timeout. Loading starts in init, and
 * the public functions launch their work in viewModelScope on the injected dispatcher.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentSchoolSelectionViewModel @Inject constructor(
    internal val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    internal val getBillingHistoryUseCase: BillingHistoryUseCase,
    internal val getBillingHistoryDetailUseCase: BillingHistoryUseCase,
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Starts as Default, and showError replaces it with an Error holding the given list.
     */
    val uiState = MutableStateFlow<CommonUiState>(CommonUiState.Default)
    val schoolsState = MutableStateFlow<List<PaymentSettingWithSchoolAndKids>>(emptyList())
    val selectedSchoolState = MutableStateFlow<PaymentSettingWithSchoolAndKids?>(null)

    val eventChannel = Channel<PaymentAccount>()
    val navigationChannel = Channel<Pair<Long, Long>>()
    val schoolSelectionChannel = Channel<Any>()
    val schoolSelectionEvents = schoolSelectionChannel.receiveAsFlow()

    /**
     * Each setting is compared with the chosen one by ==, so with settings [A, B] and B chosen the
     * result is [(A, false), (B, true)], and with nothing chosen every flag is false.
     */
    val schoolListState: StateFlow<List<Pair<PaymentSettingWithSchoolAndKids, Boolean>>> = combine(
        schoolsState,
        selectedSchoolState
    ) { schools, selectedSchool ->
        schools.map { it to (it == selectedSchool) }
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = emptyList()
        )
    /**
     * Stays false until a school is chosen, then true for as long as the selection is not set back
     * to null.
     */
    val canProceedState: StateFlow<Boolean> = selectedSchoolState
        .map { selectedSchool ->
            selectedSchool != null
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = false
        )

    init {
        viewModelScope.launch(dispatcher) {
            observePaymentSettings()
        }
    }

    fun showError(errors: List<AppError>) {
        uiState.value = CommonUiState.Error(errors)
    }

    fun getPaymentSettingWithSchoolAndKidsList(familyId: Long?) {
        // A null familyId is passed on as -1.
        viewModelScope.launch(dispatcher) { updatePaymentSetting(familyId ?: -1L) }
    }

    @Suppress("UNCHECKED_CAST")
    fun showPaymentSettings(settings: Any?) {
        viewModelScope.launch(dispatcher) { AccountListBuilder(this@PaymentSchoolSelectionViewModel, settings as List<PaymentSettingWithSchoolAndKids>)() }
    }

    suspend fun accountNotFound(errors: List<AppError>) = AccountNotFoundHandler(this, errors)()
}

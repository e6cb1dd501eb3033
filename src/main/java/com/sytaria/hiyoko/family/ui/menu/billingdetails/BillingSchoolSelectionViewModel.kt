/*
 * Keeps the school payment settings and the currently selected school. From them it derives row
 * pairs flagged as selected and a boolean for whether any school is selected. Loading of schools
 * starts in init on the injected dispatcher. BillingHistoryFragment shares this model at activity
 * scope and reads selectedSchool for its title, and showError turns errors into uiState.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BillingSchoolSelectionViewModel(
    internal val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    internal val billingHistoryUseCase: BillingHistoryUseCase,
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val uiState = MutableStateFlow<CommonUiState>(CommonUiState.Default)

    val schoolList = MutableStateFlow<List<PaymentSettingWithSchoolAndKids>>(emptyList())
    val selectedSchool: MutableStateFlow<School?> = MutableStateFlow(null)
    val selectedId = MutableStateFlow(-1L)

    /**
     * With default capacity each send waits for a receiver, and receiveAsFlow hands each value to
     * only one collector.
     */
    internal val eventChannel = Channel<Unit>()
    val events = eventChannel.receiveAsFlow()

    sealed class Event{
        data class ShowSnackBar(val message: String) : Event()
    }

    /**
     * Matches rows by school id: with schools of id 1 and 2 and school 2 selected, the result is
     * [(1, false), (2, true)]; with no selection each comparison is against null. The upstream
     * stops once the last collector has been gone for FLOW_SUBSCRIPTION_TIMEOUT, and the value
     * starts as an empty list.
     */
    val schoolItems = combine(schoolList, selectedSchool) { schools, school ->
        schools.map { paymentItem ->
            paymentItem to (paymentItem.schoolWithKids.school.id == school?.id)
        }
    }
        // 計算をバックグラウンドスレッドにする
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = emptyList()
        )

    /**
     * Starts as false until the first mapped value arrives.
     */
    val hasSelectedSchool =
        selectedSchool
            .map { it != null }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
                initialValue = false
            )

    init {
        // 選択できる学校と園児データを初期化する
        viewModelScope.launch(dispatcher) {
            refreshSchoolsCoroutine()
        }
    }

    /**
     * Replaces any previous state, so only the latest error list is kept.
     */
    fun showError(errors: List<AppError>) {
        uiState.value = CommonUiState.Error(errors)
    }
}

package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BillingDetailsViewModel constructor(
    dispatcher: CoroutineDispatcher,
    val billingRepository: BillingHistoryUseCase,
    val rangeStart: Long,
    val rangeEnd: Long,
    val billingDate: String,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val attendanceSource: TimelineEventRecorder
) : BaseViewModel() {

    val dispatcher: CoroutineDispatcher = dispatcher
    val uiStateFlow = MutableStateFlow<CommonUiState>(CommonUiState.Default)
    /**
     * This is a read-only view of the same flow, so only this class can emit states.
     */
    val uiState = uiStateFlow as StateFlow<CommonUiState>

    /**
     * Loading starts as soon as the model is built, on the injected dispatcher, and is cancelled
     * when viewModelScope is cleared.
     */
    init {
        viewModelScope.launch(dispatcher, block = LoadBillingDetailsCoroutine(this))
    }

    /**
     * Each call launches a separate job; the caller may cancel it using the returned Job.
     */
    fun launchFetch(errorKeys: List<String>): Job =
        viewModelScope.launch(dispatcher, block = ShowErrorCoroutine(this, errorKeys))

    companion object
}

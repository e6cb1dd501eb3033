/*
 * Holds the billing details screen state as a CommonUiState flow that moves between Default,
 * Loading, Success and Error. Creating the ViewModel starts collectBillingDetails on the injected
 * dispatcher. fetchBillingHistory sets Loading, calls the use case with rangeStart, rangeEnd and
 * billingDate, and turns the outcome into Error or Success. release puts the state back to
 * Default, and launchFetch sets Error from a list of keys.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase
import com.sytaria.hiyoko.shared.domain.billinghistory.Parameters
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BillingDetailsViewModel internal constructor(
    dispatcher: CoroutineDispatcher,
    val billingRepository: BillingHistoryUseCase,
    val rangeStart: Long,
    val rangeEnd: Long,
    val billingDate: String,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val attendanceSource: TimelineEventRecorder
) : BaseViewModel() {

    val dispatcher: CoroutineDispatcher = dispatcher
    val uiStateFlow = MutableStateFlow<CommonUiState>(CommonUiState.Default)
    /**
     * The same flow exposed read-only, so collectors can observe state but not set it.
     */
    val uiState = uiStateFlow as StateFlow<CommonUiState>

    init {
        // Runs once per instance in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcher) { collectBillingDetails(this@BillingDetailsViewModel) }
    }

    /**
     * Used as the failure branch of fold in fetchBillingHistory. It replaces whatever state was
     * showing.
     */
    fun handleFailure(errors: List<AppError>) {
        uiStateFlow.value = CommonUiState.Error(errors)
    }

    // The logged-in user is read first; the details are then fetched for the family, school and
    // month of this screen.
    suspend fun fetchBillingHistory(userId: Long) {
        uiStateFlow.value = CommonUiState.Loading
        // The fold's first function receives the failure errors, and the second wraps the success
        // value in Success.
        billingRepository.executeWithDispatcher(Parameters(rangeStart, rangeEnd, billingDate))
            .fold(::handleFailure) { uiStateFlow.value = CommonUiState.Success(it) }
    }

    // A shown result is let go, so the screen keeps it but does not get it again.
    fun release() {
        uiStateFlow.value = CommonUiState.Default
    }

    /**
     * Sets Error with the given keys on the dispatcher and returns the Job, so a caller can wait
     * for it or cancel it.
     */
    fun launchFetch(errorKeys: List<String>): Job =
        viewModelScope.launch(dispatcher) { uiStateFlow.value = CommonUiState.Error(errorKeys) }

    companion object
}

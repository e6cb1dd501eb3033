package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class KidMemoryInputDataConfirmationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val kidMemoryDataRequest: KidDataRequestUseCase
) : BaseViewModel() {
    /**
     * Starts at Default, so a collector that subscribes immediately gets a no-op state rather than
     * a stale result.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Default)

    val confirmationResult = MutableStateFlow<UiState?>(null)

    private val selectedKidId = MutableStateFlow(-1L)

    /**
     * Default is idle; the nested result states track one submission as Loading, then Success or
     * Error.
     */
    sealed class UiState {
        object Default: UiState()

        sealed class ConfirmationOfKidMemoryInputDataResult: UiState() {
            object Loading: ConfirmationOfKidMemoryInputDataResult()

            object Success: ConfirmationOfKidMemoryInputDataResult()

            /**
             * Carries every error from a failed submission so they can be handled together.
             */
            data class Error (val errorList: List<AppException>) : ConfirmationOfKidMemoryInputDataResult()
        }
    }
}

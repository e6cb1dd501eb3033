/*
 * Runs the submit flow. It shows Loading, saves the submitted combook with the initial
 * notification requested if asked, and refreshes the initial-value dialog setting if asked. It
 * then launches SubmitCompletedJob. A failure from either call goes to showError but does not stop
 * the later steps, so completion still runs.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceRefreshRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

internal class SubmitPresenceJob(
    private val viewModel: PresenceCombookViewModel,
    private val shouldSubmit: Boolean,
    private val shouldRefresh: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = PresenceCombookUiState.Loading

        if (shouldSubmit) {
            val presence = viewModel.submittedPresenceCombook
            val result = viewModel.saveInitialSettingUseCase.executeWithDispatcher(
                PresenceCombookParams(presenceCombook = presence, needsSendInitialNotification = true)
            )
            handle(result)
        }

        if (shouldRefresh) {
            val result = viewModel.updateDisplaySaveInitialValueDialogUseCase
                .executeWithDispatcher(PresenceRefreshRequest())
            handle(result)
        }

        // This is launched, not awaited, so invoke returns before Success is set, and the job does
        // not run if the view model scope is already cancelled.
        viewModel.viewModelScope.launch {
            SubmitCompletedJob(viewModel).invoke()
        }
    }

    /**
     * Result<Any?> and Result<Unit> erase to the same JVM signature, so this name keeps the two
     * overloads apart.
     */
    @JvmName("handleAny")
    private fun handle(result: Result<Any?>) = when (result) {
        is Failure -> viewModel.showError(result.errors)
        is Success -> Unit
    }

    private fun handle(result: Result<Unit>) = when (result) {
        is Failure -> viewModel.showError(result.errors)
        is Success -> Unit
    }
}

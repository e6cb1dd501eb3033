/*
 * Submits the presence combook for the current request and moves the UI state from Loading to
 * SaveInitialValue on success or to an error. It expects requestParam to be set on the view model
 * first. It stores the returned combook state back on the view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombookParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.AppLogger

class PresenceCombookSubmitter(
    private val viewModel: PresenceCombookViewModel,
) {
    suspend fun submit() {
        // If requestParam is null, error throws IllegalStateException before any UI state changes.
        val requestParam = viewModel.requestParam
            ?: error("requestParam should be set")

        // Loading is set before the id check, so even the invalid-id path passes through Loading
        // before showError.
        viewModel.uiState.value = PresenceCombookUiState.Loading

        val combookId = (viewModel.presenceCombook.value as PresenceCombook).presenceHomeCombookId
        // A combook id of -1 is logged twice, as a message and as an exception, and then shown as
        // an Unknown error without calling the use case.
        if (combookId == -1L) {
            AppLogger.log("homeCombookId is illegal value")
            AppLogger.logError(
                IllegalStateException("Fail to update draft flag. homeCombookId is illegal value."),
            )
            viewModel.showError(listOf(AppError(ErrorType.Unknown)))
        } else {
            // Create and Update both supply only their date plus the combook id. Because when is
            // used as an expression, every RequestParam subtype must be covered here.
            val params = SubmitPresenceCombookParams(
                combookAndTemp = SubmitPresenceCombook(
                    when (requestParam) {
                        is RequestParam.Create -> requestParam.param.date
                        is RequestParam.Update -> requestParam.param.date
                    },
                    combookId,
                ),
            )
            // On Success, presenceCombookState is written before uiState, so observers of
            // SaveInitialValue see the new value.
            when (val result = viewModel.appUpdateUseCase(params)) {
                is Failure -> viewModel.showError(result.error)
                is Success -> {
                    viewModel.presenceCombookState = result.value
                    viewModel.uiState.value = PresenceCombookUiState.SaveInitialValue
                }
            }
        }
    }
}

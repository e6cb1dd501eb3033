/*
 * Renders each confirmation ui state onto the fragment's view binding. Every state sets the
 * progress bar and the submit button. Success also navigates to the completion screen, and Error
 * reports the first error. Because binding is dereferenced with !!, emissions must arrive only
 * while the fragment's view exists.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavAction
import androidx.navigation.NavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
    private val fragment: SurveyAnswerConfirmationFragment
) : FlowCollector<SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState> {
    override suspend fun emit(value: SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState) {
        when (value) {
            is SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Default -> {
                fragment.binding!!.progressBar.isVisible = false
                fragment.binding!!.btnSubmit.isEnabled = true
            }
            is SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Loading -> {
                // Loading is the only state that shows progress and disables submit. This blocks
                // repeat taps while a request runs, and every other state undoes it.
                fragment.binding!!.progressBar.isVisible = true
                fragment.binding!!.btnSubmit.isEnabled = false
            }
            is SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Success -> {
                fragment.binding!!.progressBar.isVisible = false
                fragment.binding!!.btnSubmit.isEnabled = true
                val navController: NavController = fragment.findNavController()
                val actionId = R.id.action_surveyAnswerConfirmationFragment_to_surveyDataSubmissionCompletedFragment
                // Navigate only when the action is reachable and its destination is not already shown
                val action: NavAction? = navController.currentDestination?.getAction(actionId)
                    ?: navController.graph.getAction(actionId)
                // If the current destination does not declare the action, the graph-level lookup
                // is used instead. When a repeated Success arrives on the completion screen, the
                // action's destination is already current, so nothing happens.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(actionId, Bundle(), null)
                }
            }
            is SurveyAnswerConfirmationViewModel.SurveyAnswerConfirmationUiState.Error -> {
                fragment.binding!!.progressBar.isVisible = false
                fragment.binding!!.btnSubmit.isEnabled = true
                val errorList = value.errorList
                // A detached fragment has no context, so the error is silently dropped, although
                // the button has already been re-enabled.
                val ctx = fragment.context ?: return
                // Only the first error chooses the message, but handleError still receives the
                // whole list. An empty list shows nothing.
                errorList.firstOrNull()?.let { error ->
                    var message = error.toErrorMessage(ctx)
                    if (error.type == ErrorType.Network.ClientError.ValidationError.HogorenNotFound) {
                        message = ctx.getString(R.string.message_survey_deleted)
                    }
                    fragment.handleError(
                        ctx,
                        fragment.binding!!.container,
                        errorList,
                        fragment.accountViewModel.value::performLogout,
                        null,
                        message
                    )
                }
            }
        }
    }
}

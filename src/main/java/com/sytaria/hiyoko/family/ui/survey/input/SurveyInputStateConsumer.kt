/*
 * Applies each survey input UI state to the fragment's views. The progress bar and the
 * check-answer and draft buttons are toggled by state, errors are passed to the fragment's
 * handleError, and a saved draft shows a snackbar. It is the collector for the draft flow, so it
 * runs only while that collection is active.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import kotlinx.coroutines.flow.FlowCollector

class SurveyInputStateConsumer(
    private val fragment: SurveyInputFragment
) : FlowCollector<SurveyInputViewModel.SurveyInputUiState> {
    override suspend fun emit(value: SurveyInputViewModel.SurveyInputUiState) {
        // Requires a bound view: a null binding throws NullPointerException here.
        val binding = fragment.binding!!
        when (value) {
            is SurveyInputViewModel.SurveyInputUiState.Default -> binding.progressBar.visibility = View.GONE
            is SurveyInputViewModel.SurveyInputUiState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                // Both action buttons stay hidden from Loading until a Success state shows them
                // again; Error and Default do not restore them.
                binding.btnCheckAnswer.visibility = View.GONE
                binding.btnSurveyDraft.visibility = View.GONE
            }
            is SurveyInputViewModel.SurveyInputUiState.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.btnCheckAnswer.visibility = View.VISIBLE
                binding.btnSurveyDraft.visibility = View.VISIBLE
            }
            is SurveyInputViewModel.SurveyInputUiState.Error -> {
                binding.progressBar.visibility = View.GONE
                // Nothing is shown if the fragment has no context or the error list is empty. The
                // first error supplies the message text, the whole list goes to handleError, and
                // an expired session triggers performLogout.
                fragment.context?.let { context ->
                    value.errorList.firstOrNull()?.let { exception ->
                        fragment.handleError(
                            context = context,
                            view = binding.container,
                            errorList = value.errorList,
                            onSessionExpired = fragment.accountViewModel::performLogout,
                            errorMessage = exception.toErrorMessage(
                                context
                            )
                        )
                    }
                }
            }

            is SurveyInputViewModel.SurveyInputUiState.DraftSaved -> fragment.showSnackBar(
                binding.root,
                message = fragment.getString(R.string.message_saved_draft_survey), action = {}, actionStr = null
            )
        }
    }
}

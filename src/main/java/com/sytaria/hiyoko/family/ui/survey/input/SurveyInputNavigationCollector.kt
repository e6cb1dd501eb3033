/*
 * Flow collector whose kind decides how emitted values are read. Kind 0 treats them as logout UI
 * states: it shows the progress bar while loading, hides it otherwise, and goes to the launcher
 * activity on success. Any other kind treats them as booleans, opening the draft dialog on true
 * and navigating up on false.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

class SurveyInputNavigationCollector(
    private val fragment: SurveyInputFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a LogoutUiState fails this cast. States not matched below
                // are ignored.
                when (value as LogoutUiState) {
                    is LogoutUiState.LogoutResult.Loading -> fragment.binding!!.progressBar.visibility =
                        View.VISIBLE
                    is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.cancelWorkAndNavigate(DocumentationDetailFragmentDirections.actionGlobalLauncherActivity())
                    }
                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            else -> {
                // A non-Boolean value fails this cast.
                if (value as Boolean) {
                    // 遷移先へのアクションがあり、まだその画面にいない場合だけ遷移する
                    val navController = fragment.findNavController()
                    val actionId = R.id.action_surveyInputFragment_to_surveyDraftDialogFragment
                    // The action is looked up on the current destination first and then on the
                    // graph, so it is still found when only the graph defines it.
                    val action = navController.currentDestination?.getAction(actionId)
                        ?: navController.graph.getAction(actionId)
                    // Comparing destination ids stops repeated true values from stacking the draft
                    // dialog while it is already the current destination.
                    if (action != null && navController.currentDestination?.id != action.destinationId) {
                        navController.navigate(actionId, Bundle(), null)
                    }
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}

/*
 * Binds uiState collection to the fragment's view lifecycle instead of the fragment's own
 * lifecycle.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollectCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val surveyFragment: SurveyAnswerConfirmationFragment
) {
    suspend fun invokeSuspend() {
        // repeatOnLifecycle starts a fresh collection each time the view reaches state and cancels
        // it when the view drops below that state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            CollectUiStateCoroutine(surveyFragment).invokeSuspend()
        }
    }
}

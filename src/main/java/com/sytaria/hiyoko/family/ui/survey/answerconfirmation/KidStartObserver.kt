/*
 * Runs kid toolbar collection only while the fragment's view lifecycle is at least the given
 * state, and starts a fresh collector each time that state is reached again.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class KidStartObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed, so call it from a launched coroutine.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        KidToolbarCollector(
            scope = this,
            surveyFragment = surveyFragment,
        )()
    }
}

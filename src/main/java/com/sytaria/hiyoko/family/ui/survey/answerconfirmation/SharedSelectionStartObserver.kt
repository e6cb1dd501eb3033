/*
 * Keeps the shared-selection collector running only while the fragment's view lifecycle is at
 * least the given state, and cancels it below that state and restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SharedSelectionStartObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        SharedSelectionCollector(
            scope = this,
            surveyFragment = surveyFragment,
        )()
    }
}

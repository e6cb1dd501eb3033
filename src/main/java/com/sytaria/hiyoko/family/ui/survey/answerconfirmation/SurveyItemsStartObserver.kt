/*
 * Collects the answer list only while the fragment's view lifecycle is at least the given state,
 * with a fresh collector each time that state is reached.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SurveyItemsStartObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed, so launch it separately.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        SurveyItemsCollector(
            scope = this,
            surveyFragment = surveyFragment,
        )()
    }
}

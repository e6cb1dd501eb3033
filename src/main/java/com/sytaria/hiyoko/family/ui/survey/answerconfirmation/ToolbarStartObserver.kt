/*
 * Runs AnswerConfirmationLoadContinuation each time the fragment's view lifecycle reaches the
 * given state, and cancels that run when the view falls below it.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ToolbarStartObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val surveyFragment: SurveyAnswerConfirmationFragment,
) {
    /**
     * The lifecycle comes from fragment, while the continuation receives surveyFragment.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        AnswerConfirmationLoadContinuation(
            fragment = surveyFragment,
        )()
    }
}

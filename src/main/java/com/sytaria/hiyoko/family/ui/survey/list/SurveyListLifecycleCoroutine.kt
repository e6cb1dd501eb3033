/*
 * Launched on the view's lifecycleScope, it suspends in repeatOnLifecycle, starting
 * SurveyListStartCoroutine each time the view reaches state and cancelling it when the view falls
 * below state.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SurveyListLifecycleCoroutine(
  private val fragment: Fragment, private val state: Lifecycle.State, private val surveyListFragment: SurveyListFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state, SurveyListStartCoroutine(surveyListFragment))
  }
}

/*
 * Body run by repeatOnLifecycle on each start: it launches seven child collectors in the given
 * scope, so leaving the target state cancels them all together and the next start launches a fresh
 * set.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SurveyListStartCoroutine(private val fragment: SurveyListFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Start coroutines concurrently (coroutines being launched DO NOT run sequentially)
    scope.launch(block = CollectSelectedKid(fragment))
    scope.launch(block = ObserveSurveyItems(fragment))
    scope.launch(block = CollectPagingFlow(fragment))
    scope.launch(block = CollectAccountState(fragment))
    scope.launch(block = CollectSurveyPages(fragment))
    scope.launch { SurveyListEventCollector(fragment).collect() }
    scope.launch(block = ObserveListState(fragment))
  }
}

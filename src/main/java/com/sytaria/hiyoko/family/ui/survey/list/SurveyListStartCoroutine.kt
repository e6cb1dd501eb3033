package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector runs in its own child coroutine, so a collector that suspends forever does not
 * block the others.
 */
class SurveyListStartCoroutine(private val fragment: SurveyListFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Start coroutines concurrently (coroutines being launched DO NOT run sequentially)
    scope.launch(block = SelectedKidCollector(fragment))
    scope.launch(block = ConversationItemsObserver(fragment))
    scope.launch(block = PagingDataFlowCollector(fragment))
    scope.launch(block = AccountViewModelStateCollector(fragment))
    scope.launch(block = SurveyExpiredItemUpdater(fragment))
    scope.launch(block = SurveyListViewStateObserver(fragment))
    scope.launch(block = SurveyListActionHandlerCollector(fragment))
  }
}

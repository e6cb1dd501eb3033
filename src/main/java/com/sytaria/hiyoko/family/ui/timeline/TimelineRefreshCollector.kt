/*
 * Runs the view model's getJustFamilyAndSelectedIdsUseCase with Unit and collects its flow with
 * collectLatest, building a ResultErrorObserver from the view model and each emitted Result; a
 * newer result cancels unfinished handling of the previous one.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TimelineRefreshCollector(
    private val viewModel: TimelineViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val observer: suspend (Result<*>) -> Unit = {
            ResultErrorObserver(viewModel = viewModel, result = it)
        }
        viewModel
            .getJustFamilyAndSelectedIdsUseCase
            .invoke(Unit)
            .collectLatest(observer)
    }
}

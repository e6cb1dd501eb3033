/*
 * Suspends for the first previous-system-news-id value only, then folds it into either
 * triggerError or a new viewModelScope coroutine running handleSystemNewsResult with that id.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend inline fun TimelineSystemNewsViewModel.requestSystemNews() =
    getPreviousSystemNewsIdUseCase.observe(Unit).first()
        .fold(::triggerError) { id -> viewModelScope.launch { handleSystemNewsResult(id) } }

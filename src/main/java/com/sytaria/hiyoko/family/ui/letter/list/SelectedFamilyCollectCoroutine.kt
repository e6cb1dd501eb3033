/*
 * Renders each load state; newer states cancel handling still running for older ones.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LetterListFragment.SelectedFamilyCollectCoroutine() {
    pagingAdapter.loadStateFlow.collectLatest {
        LoadStateHandlerCoroutine(it)
    }
}

/*
 * Collects the fragment's confirmUiState and hands each value to RemoveButtonEnabledBlock;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AnimalSelectionCollector(private val fragment: AnimalSelectionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.confirmUiState.collectLatest(RemoveButtonEnabledBlock(fragment)::invoke)
    }
}

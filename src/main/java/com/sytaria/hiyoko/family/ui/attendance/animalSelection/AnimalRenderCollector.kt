/*
 * Feeds each animal slot list from the view model to a fresh AnimalSlotRenderer; collectLatest
 * cancels a render still running when newer slots arrive.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects animal slots for rendering.
 */
class AnimalRenderCollector(private val fragment: AnimalSelectionFragment) {
    suspend operator fun invoke() {
        val model = fragment.getViewModel()
        model.animalSlots.collectLatest { AnimalSlotRenderer(fragment).emit(it) }
    }
}

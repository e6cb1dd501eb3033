/*
 * Mirrors the view model's slotsUiState into the authenticate button's enabled flag through a
 * fresh AuthEnabledSetter per value; collectLatest drops values that newer ones supersede.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects authentication button enablement state.
 */
class AuthEnabledCollector(private val fragment: AnimalSelectionFragment) {
    suspend operator fun invoke() {
        val model = fragment.getViewModel()
        model.slotsUiState.collectLatest { AuthEnabledSetter(fragment).emit(it) }
    }
}

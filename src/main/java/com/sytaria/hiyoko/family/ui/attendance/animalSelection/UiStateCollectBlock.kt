/*
 * Collects passwordAuthState and passes each emitted state to a UiStateCollector bound to the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

internal class UiStateCollectBlock(
    private val fragment: AnimalSelectionFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.passwordAuthState.collect(UiStateCollector(fragment))
    }
}

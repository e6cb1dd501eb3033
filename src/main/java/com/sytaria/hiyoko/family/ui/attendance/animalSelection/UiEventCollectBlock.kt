/*
 * Collects the view model's events flow and hands each event to a SelectionFlowCollector built for
 * the fragment.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

internal class UiEventCollectBlock(
    private val fragment: AnimalSelectionFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.events.collect(SelectionFlowCollector(fragment, 1))
    }
}

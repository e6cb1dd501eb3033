/*
 * Passes each view model event to a DismissDialogCollector, suspending for as long as collection
 * lasts.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

class FamilyStateCollector(private val fragment: FamilySelectionDialogFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.events.collect(
            DismissDialogCollector(fragment)
        )
    }
}

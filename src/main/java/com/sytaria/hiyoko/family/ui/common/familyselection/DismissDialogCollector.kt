package com.sytaria.hiyoko.family.ui.common.familyselection

import kotlinx.coroutines.flow.FlowCollector

/** Closes the family selection dialog on each event. */
class DismissDialogCollector(private val fragment: FamilySelectionDialogFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.dialog?.dismiss()
    }
}

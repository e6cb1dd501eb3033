/*
 * Collects the shared selected-kid flow into KidSelectionCollector; run suspends for as long as
 * that collection continues.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

class ModelFlowCollector(
    private val fragment: SchoolCombookFragment
) {
    suspend fun run() {
        fragment.combookSharedViewModel.selectedKid.collect(
            KidSelectionCollector(fragment)
        )
    }
}

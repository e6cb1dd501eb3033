/*
 * Passes a list of combook items straight to the fragment's showCombookList for display.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class SubmittedPresenceListCollector2(
    private val fragment: SubmittedPresenceCombookFragment
) {
    suspend fun emit(combookListItems: List<CombookListItem>) {
        fragment.showCombookList(combookListItems)
    }
}

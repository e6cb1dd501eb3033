/*
 * Collects kidIdsState and passes each id set to a fresh PresenceCombookIdHandler, which may
 * select that family's pickup detail.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceCombookStateCollector2(
    private val fragment: PresenceCombookFragment
) {
    suspend fun collect() {
        fragment.presenceCombookViewModel.kidIdsState.collect { ids ->
            PresenceCombookIdHandler(fragment).handle(ids)
        }
    }
}

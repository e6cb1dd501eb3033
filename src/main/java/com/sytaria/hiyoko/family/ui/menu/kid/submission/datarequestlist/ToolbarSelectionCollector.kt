/*
 * Sends each selected kid from the shared view model to a KidToolbarRenderer.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ToolbarSelectionCollector(
    private val fragment: KidDataRequestListFragment
) {
    suspend fun CoroutineScope.collect() {
        fragment.sharedViewModel().selectedKid
            .collectLatest(
                KidToolbarRenderer(fragment)::invoke
            )
    }
}

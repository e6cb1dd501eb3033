/*
 * Runs the pending list collection only while the view lifecycle of label is at least state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SharedLifecycleCollector(
    private val label: Fragment,
    private val state: Lifecycle.State,
    private val listFragment: KidDataRequestListFragment
) {
    suspend fun collect() {
        // Inside the block the receiver is a CoroutineScope, which the collect extension of
        // PendingListCollector needs, and cancellation below state ends the collection.
        label.viewLifecycleOwner.repeatOnLifecycle(state) {
            with(PendingListCollector(listFragment)) {
                collect()
            }
        }
    }
}

/*
 * Runs the toolbar selection collection only while the view lifecycle of label is at least state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class KidLifecycleCollector(
    private val label: Fragment,
    private val state: Lifecycle.State,
    private val listFragment: KidDataRequestListFragment
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the block when the lifecycle drops below state and starts it
        // again when it returns. It suspends until the lifecycle is destroyed. viewLifecycleOwner
        // throws if label has no view yet.
        label.viewLifecycleOwner.repeatOnLifecycle(state) {
            with(ToolbarSelectionCollector(listFragment)) {
                collect()
            }
        }
    }
}

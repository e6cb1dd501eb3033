/*
 * Runs the logout state collection only while the view lifecycle of label is at least the state
 * held in fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ListLifecycleCollector(
    private val label: Fragment,
    private val fragment: Lifecycle.State,
    private val listFragment: KidDataRequestListFragment
) {
    suspend fun collect() {
        // The block is cancelled below that state and restarted when it returns, so a new
        // LogoutStateCollector is made on each restart.
        label.viewLifecycleOwner.repeatOnLifecycle(fragment) {
            with(LogoutStateCollector(listFragment)) {
                collect()
            }
        }
    }
}

/*
 * While the fragment's view lifecycle is at least the given state, collects kid ids through
 * PresenceCombookStateCollector2; repeatOnLifecycle cancels that collection below the state and
 * restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PresenceCombookLifecycleCollector2(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val presenceFragment: PresenceCombookFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PresenceCombookStateCollector2(presenceFragment).collect()
        }
    }
}

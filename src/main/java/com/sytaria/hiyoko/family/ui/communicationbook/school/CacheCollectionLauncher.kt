/*
 * Runs the shared cache refresh collection while the host's view lifecycle is at least the given
 * state, restarting it on each re-entry.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CacheCollectionLauncher(private val hostFragment: Fragment, private val state: Lifecycle.State, private val fragment: SchoolCombookFragment) {
    suspend fun launch() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            CacheSharedCollector(fragment).collect()
        }
    }
}

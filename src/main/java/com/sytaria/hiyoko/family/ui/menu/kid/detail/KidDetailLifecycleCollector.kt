/*
 * Runs the account observer on the host fragment's view lifecycle. Collection restarts each time
 * the view reaches lifecycleState and is cancelled whenever the view drops below it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class KidDetailLifecycleCollector(
    private val hostFragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val detailFragment: KidDetailFragment
) {
    suspend fun collect() {
        // viewLifecycleOwner throws if the host fragment has no view, so collect must be called
        // while the view exists.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            KidDetailAccountObserver(detailFragment).observe()
        }
    }
}

/*
 * Restarts message observation through JobRestarter each time the host's view lifecycle reaches
 * minimumState. repeatOnLifecycle cancels that scope when the state drops below minimumState.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val hostFragment: Fragment,
    private val minimumState: Lifecycle.State,
    private val fragment: DirectMessageFragment
) {

    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
            JobRestarter(fragment)(this)
        }
    }
}

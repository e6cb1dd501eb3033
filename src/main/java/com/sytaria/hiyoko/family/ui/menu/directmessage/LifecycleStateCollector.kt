/*
 * Restarts all ten child collectors each time the host's view lifecycle reaches minState and
 * cancels them below it; suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val messageFragment: DirectMessageFragment
) {
    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            ChildCollectorLauncher(messageFragment).invoke(this)
        }
    }
}

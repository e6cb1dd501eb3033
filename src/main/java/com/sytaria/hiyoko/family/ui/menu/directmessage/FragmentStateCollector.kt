/*
 * Runs the logout collector each time the host's view lifecycle reaches minState and cancels it
 * below that state; call only after the host's view exists.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FragmentStateCollector(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val messageFragment: DirectMessageFragment
) {
    suspend operator fun invoke() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            ScopedLaunchCollector(messageFragment).invoke(this)
        }
    }
}

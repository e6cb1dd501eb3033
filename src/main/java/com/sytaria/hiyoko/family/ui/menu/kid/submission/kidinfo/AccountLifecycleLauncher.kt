/*
 * Runs AccountStateCollector while the fragment's view lifecycle is at least state, restarting it
 * on each re-entry and cancelling it when the lifecycle drops below.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AccountLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    kidInfoFragment: KidMemoryKidInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        AccountStateCollector(kidInfoFragment)
    }
}

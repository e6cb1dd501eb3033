/*
 * Keeps PostCodeFlowCollector running only while the fragment's view lifecycle is at least state,
 * restarting it after each stop.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PostCodeLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    kidInfoFragment: KidMemoryKidInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        PostCodeFlowCollector(kidInfoFragment)
    }
}

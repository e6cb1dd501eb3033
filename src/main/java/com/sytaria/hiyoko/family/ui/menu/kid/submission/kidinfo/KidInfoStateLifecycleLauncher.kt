/*
 * Keeps KidInfoStateCollector running only while the fragment's view lifecycle is at least state,
 * starting it afresh after each stop.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun KidInfoStateLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    kidInfoFragment: KidMemoryKidInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        KidInfoStateCollector(kidInfoFragment)
    }
}

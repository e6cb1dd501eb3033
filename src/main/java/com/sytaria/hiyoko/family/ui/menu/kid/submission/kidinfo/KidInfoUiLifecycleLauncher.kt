/*
 * Keeps KidInfoUiCollector running only while the fragment's view lifecycle is at least state,
 * cancelling it below that and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun KidInfoUiLifecycleLauncher(
    fragment: Fragment,
    state: Lifecycle.State,
    kidInfoFragment: KidMemoryKidInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        KidInfoUiCollector(kidInfoFragment)
    }
}

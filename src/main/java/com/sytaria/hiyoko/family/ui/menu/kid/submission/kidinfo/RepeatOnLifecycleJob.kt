/*
 * Runs observeUiState while the fragment's view lifecycle is at least the given state, cancelling
 * it below that state and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatOnLifecycleJob(fragment: Fragment, state: Lifecycle.State, kidMemoryKidInfoFragment: KidMemoryKidInfoFragment){
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        observeUiState(kidMemoryKidInfoFragment)
    }
}

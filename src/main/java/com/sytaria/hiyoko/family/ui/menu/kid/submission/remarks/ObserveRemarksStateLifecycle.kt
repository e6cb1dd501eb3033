/*
 * Restarts observeRemarksState each time the view lifecycle reaches the given state; the call
 * suspends until the view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.observeRemarksStateLifecycle(
    state: Lifecycle.State,
    remarksFragment: KidMemoryRemarksFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        remarksFragment.observeRemarksState()
    }
}

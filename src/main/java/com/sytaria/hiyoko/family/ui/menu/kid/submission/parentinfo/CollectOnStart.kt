/*
 * Runs collectAddressFlow each time this fragment's view lifecycle reaches state, and cancels it
 * when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.collectOnStart(state: Lifecycle.State, fragment: KidMemoryParentInfoFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        fragment.collectAddressFlow()
    }
}

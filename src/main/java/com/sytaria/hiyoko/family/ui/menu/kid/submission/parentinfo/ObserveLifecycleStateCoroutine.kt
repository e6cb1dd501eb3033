/*
 * Runs the given fragment's collectScreenState only while this view lifecycle is at least
 * lifecycleState, restarting it on each re-entry, just as collectLifecycleState does.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.observeLifecycleState(
    lifecycleState: Lifecycle.State,
    fragment: KidMemoryParentInfoFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        fragment.collectScreenState()
    }
}

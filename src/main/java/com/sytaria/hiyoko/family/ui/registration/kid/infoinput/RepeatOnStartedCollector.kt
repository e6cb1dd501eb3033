/*
 * Runs the kid info collectors each time the fragment's view lifecycle reaches the given state,
 * and cancels them when it falls below that state.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnStartedCollector(owner: Fragment, state: Lifecycle.State, fragment: KidInfoInputFragment) {
    owner.viewLifecycleOwner.repeatOnLifecycle(state) {
        collectKidInfo(fragment)
    }
}

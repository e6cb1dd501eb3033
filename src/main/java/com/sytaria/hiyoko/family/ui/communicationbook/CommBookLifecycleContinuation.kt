/*
 * Runs launchSubmission for the given fragment each time this fragment's view lifecycle reaches
 * the given state, and cancels it whenever the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.observeLaunchWhileStarted(state: Lifecycle.State, commBookFragment: CommBookFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        launchSubmission(commBookFragment)
    }
}

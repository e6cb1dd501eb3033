/*
 * Runs LogoutStateObserver in a child coroutine each time the view lifecycle reaches the given
 * state, and cancels it when the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun LogoutLifecycleLauncher(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    schoolFragment: SchoolSelectionFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        launch { LogoutStateObserver(schoolFragment) }
    }
}

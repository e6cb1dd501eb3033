/*
 * Runs collectUiState for kidFragment each time hostFragment's view lifecycle reaches minState,
 * cancels it when the lifecycle drops below, and suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectUiStateOnLifecycle(
    hostFragment: Fragment, minState: Lifecycle.State, kidFragment: KidMemoryInputDataConfirmationFragment
) {
    hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        collectUiState(kidFragment)
    }
}

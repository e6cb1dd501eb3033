/*
 * Drives the save button's enabled state from combinedUiFlow while the view lifecycle of fragment
 * is at least state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun UserCollectorLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    missingInfoFragment: InputMissingInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            // With number 0 the collector casts each value to Boolean, so an emission of any other
            // type throws ClassCastException.
            missingInfoFragment.getInitialUserViewModel().combinedUiFlow.collect(
                InputMissingInfoCollector(
                    missingInfoFragment,
                    0
                )
            )
        }
    }
}

/*
 * Prefills the missing-info form from the current user while the view lifecycle of fragment is at
 * least state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun StatusCollectorLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    missingInfoFragment: InputMissingInfoFragment
) {
    // The block restarts each time the lifecycle reaches state again, so currentUser is collected
    // again and the fields are refilled.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        // Number 2 takes the collector's else branch, which reads each value as a nullable User.
        launch {
            // The current user fills the fields it already has.
            missingInfoFragment.initialUserViewModel.currentUser.collect(InputMissingInfoCollector(missingInfoFragment, 2))
        }
    }
}

/*
 * Copies the view model's last-name values into the last-name field while the view lifecycle is at
 * least the given state. Collection restarts on each re-entry and is cancelled when the lifecycle
 * drops below that state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun LastNameLifecycleStarter(
    fragment: Fragment, state: Lifecycle.State, inputFragment: InputMissingInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            // collectLatest cancels an unfinished block when a newer value arrives, so the field
            // ends up with the latest name.
            inputFragment.initialUserViewModel.lastNameState.collectLatest { value ->
                inputFragment.binding.tilLastName.editText?.setText(value)
            }
        }
    }
}

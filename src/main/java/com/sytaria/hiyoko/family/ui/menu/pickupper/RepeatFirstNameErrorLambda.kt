/*
 * Mirrors the view model's firstNameError flow onto the first name field while the view lifecycle
 * is at least in the given state, and restarts the collection each time that state is re-entered.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Shows the first name validation error while the view lifecycle is at least in the given state.
suspend fun repeatFirstNameErrorLambda (
    fragment: androidx.fragment.app.Fragment, 
    state: androidx.lifecycle.Lifecycle.State, 
    pickupperFragment: AddPickupperFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
        this@repeatOnLifecycle.launch(block = {
            pickupperFragment.viewModel.firstNameError.collectLatest { id ->
                val tilFirstName = pickupperFragment.binding!!.tilFirstName
                // A null id turns the error off. Any other id is resolved as a string resource and
                // set as the message before the error is enabled.
                val tilFirstNameErrorEnabled = if (id == null) {
                    false
                } else {
                    pickupperFragment.binding!!.tilFirstName.error = pickupperFragment.getString(id)
                    true
                }
                tilFirstName.isErrorEnabled = tilFirstNameErrorEnabled
            }
        })
    }
}

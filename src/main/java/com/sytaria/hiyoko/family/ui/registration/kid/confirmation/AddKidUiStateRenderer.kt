/*
 * Maps each emitted add-kid state onto the confirmation screen's progress bar and register button,
 * and for errors also passes the error list to the fragment's error handler. Every emission reads
 * the fragment's binding, so collection must only run while that binding is non-null; otherwise
 * the !! dereference throws.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders [AddKidUiState] onto the confirmation screen, driving the progress bar,
 * button state and any error handling.
 */
internal class AddKidUiStateRenderer(private val fragment: KidRegistrationConfirmationFragment) :
    FlowCollector<AddKidUiState> {
    override suspend fun emit(value: AddKidUiState) {
        when (value) {
            is AddKidUiState.Default -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.btnRegister.isEnabled = true
            }
            is AddKidUiState.Loading -> {
                fragment.binding!!.progressBar.visibility = View.VISIBLE
                fragment.binding!!.btnRegister.isEnabled = false
            }
            is AddKidUiState.Success -> {
                // Unlike Default and Error, Success leaves the register button disabled after the
                // spinner is hidden.
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.btnRegister.isEnabled = false
            }
            is AddKidUiState.Error -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.btnRegister.isEnabled = true
                // The button is re-enabled before the errors are shown, so the user can submit
                // again.
                fragment.handleError(
                    fragment.context, fragment.binding!!.container, value.errorList,
                )
            }
        }
    }
}

/*
 * Maps each add-kid UI state from the confirmation view model onto the fragment's register button
 * and progress bar, so it must receive values only while the fragment's binding exists. Error
 * states also go to the fragment's error handler, together with the account view model's logout as
 * the callback.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class AddKidStateCollector(private val fragment: NurseryKidRegistrationConfirmationFragment) : FlowCollector<AddKidUiState> {
    override suspend fun emit(value: AddKidUiState) {
        when (value) {
            is AddKidUiState.Default -> {
                fragment.binding.btnRegister.isEnabled = true
                fragment.binding.progressBar.visibility = View.GONE
            }

            is AddKidUiState.Loading -> {
                fragment.binding.btnRegister.isEnabled = false
                fragment.binding.progressBar.visibility = View.VISIBLE
            }

            is AddKidUiState.Success -> {
                // After success the button stays disabled, so a second tap cannot start another
                // registration.
                fragment.binding.btnRegister.isEnabled = false
                fragment.binding.progressBar.visibility = View.GONE
            }

            is AddKidUiState.Error -> {
                fragment.binding.btnRegister.isEnabled = true
                fragment.binding.progressBar.visibility = View.GONE
                fragment.handleError(
                    fragment.context,
                    fragment.binding.container,
                    value.errorList,
                    fragment.accountViewModel::performLogout
                )
            }
        }
    }

}

package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import kotlinx.coroutines.flow.update
import _COROUTINE.NavigationHelper

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController


import kotlinx.coroutines.launch

class ClickActionListener(
    private val fragment: UpdateUserPhoneNumFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Action 0 is the toolbar back button; every other value starts the phone number
            // update.
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                // Loading is set before the coroutine starts, so the button disables and the
                // progress bar shows at once.
                val viewModel = fragment.viewModel.apply {
                    updateResultState.value = UpdatePhoneNumUiState.UpdateResult.Loading
                }
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    // The `!!` assumes phoneNum1State is never null; the shown code only ever
                    // writes non-null strings to it.
                    // The current user is loaded first; only the phone numbers are changed in what is sent.
                    loadRoutine(viewModel)
                }
                fragment.activity?.let {
                    // The keyboard is hidden right after the update is launched, without waiting
                    // for its result.
                    NavigationHelper.hideKeyboard(it, view)
                }
            }
        }
    }
}

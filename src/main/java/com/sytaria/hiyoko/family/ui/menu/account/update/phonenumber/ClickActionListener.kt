package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import _COROUTINE.NavigationHelper

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.sytaria.hiyoko.shared.domain.user.UpdateResult

import kotlinx.coroutines.flow.update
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
                    when (viewModel.userUpdateUseCase.updatePhoneNum(
                        phoneNum1 = viewModel.phoneNum1State.value!!,
                        phoneNum2 = viewModel.phoneNum2State.value,
                    )) {
                        is UpdateResult.Success -> {
                            viewModel.updateResultState.update { UpdatePhoneNumUiState.UpdateResult.Success }
                            // The cache is cleared only after a successful update.
                            viewModel.userDetailsUseCase.clearCache()
                        }
                        is UpdateResult.Error -> {
                            // The error carries no details, so the screen gets no message to show.
                            viewModel.updateResultState.update { UpdatePhoneNumUiState.UpdateResult.Error(emptyList<Nothing>()) }
                        }
                    }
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

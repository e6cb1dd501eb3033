/*
 * Handles clicks by action code: 0 navigates up, and any other value starts the name update in
 * viewModelScope on the view model's IO dispatcher, then hides the keyboard.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class NameClickListener(
    private val fragment: UpdateUserNameFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()

            else -> {
                val viewModel = fragment.getViewModel()
                // Loading is set before the launch, so the view model's uiState reads false at
                // once and stays false until the result replaces it.
                viewModel.updateResultState.value = UpdateNameUiState.UpdateResult.Loading
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    viewModel.updateName()
                }
                fragment.activity?.hideKeyboard(view)
            }
        }
    }
}

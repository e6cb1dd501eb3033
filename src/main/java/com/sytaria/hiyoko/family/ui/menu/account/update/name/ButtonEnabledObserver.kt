/*
 * Keeps the change button's enabled flag in step with the view model's uiState by writing each
 * emitted boolean to the button.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import kotlinx.coroutines.flow.collectLatest

class ButtonEnabledObserver (private val fragment: UpdateUserNameFragment) {

    suspend fun observe() {
        this.fragment.viewModel.uiState.collectLatest { enabled ->
            this.fragment.binding.btnChange.isEnabled = enabled
        }
    }

}

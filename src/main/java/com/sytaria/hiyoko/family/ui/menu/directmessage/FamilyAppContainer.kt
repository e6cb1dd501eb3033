package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `uiState` and enables/disables the Send button.
 */
suspend fun DirectMessageFragment.collectSendEnabled() {
    // collectLatest means only the newest enabled state is applied to the Send button.
    viewModel.uiState.collectLatest { enabled ->
        binding.buttonSend.isEnabled = enabled
    }
}

/*
 * Keeps the change button's enabled state in step with the view model's shared UI flag while the
 * view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend inline fun Fragment.observeSharedUiState(
    minActiveState: Lifecycle.State,
    fragment: UpdateUserEmailFragment
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
    launch {
        fragment.getViewModel().sharedUiState.collectLatest { isSharedUiEnabled: Boolean ->
            fragment.binding.btnChange.isEnabled = isSharedUiEnabled
        }
    }
}

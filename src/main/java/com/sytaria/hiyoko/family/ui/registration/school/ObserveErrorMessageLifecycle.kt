/*
 * Mirrors the view model's error resource id onto the text input layout while the view lifecycle
 * is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun NurserySchoolRegistrationCodeFragment.observeErrorMessageLifecycle(
    state: Lifecycle.State,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            viewModel.errorResIdFlow.collectLatest { errorResId ->
                binding.textInputLayout.error =
                    errorResId?.let { getString(it) }
                // A null id clears the text and turns the error area off.
                binding.textInputLayout.isErrorEnabled =
                    errorResId != null
            }
        }
    }
}

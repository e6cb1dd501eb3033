/*
 * Maps each registration ui state to the loading indicator, and on success or error to shared data
 * or error handling, while the view lifecycle is at least the given state; collection stops below
 * that state and restarts on return.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState
import kotlinx.coroutines.launch

internal suspend fun NurserySchoolRegistrationCodeFragment.observeRegistrationStateLifecycle(
    state: Lifecycle.State,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is RegistrationCodeUiState.ValidityResult.Loading -> setLoading(true)
                    is RegistrationCodeUiState.NotLoading -> setLoading(false)
                    is RegistrationCodeUiState.ValidityResult.Success -> {
                        // The shared data model receives the school, classroom list and code
                        // together, so the next screen sees one consistent set.
                        dataViewModel.run {
                            school.value = uiState.pair.first
                            classroomList.value = uiState.pair.second
                            // The code comes from the view model's current input, not from the
                            // success state.
                            registrationCode.value = viewModel.code.value
                        }
                        setLoading(false)
                    }

                    is RegistrationCodeUiState.ValidityResult.Error -> {
                        setLoading(false)
                        // Loading is turned off before errors are shown; an expired session calls
                        // performLogout on the account model whose logout state
                        // observeAccountLifecycle collects.
                        handleError(
                            context = context,
                            view = binding.container,
                            errorList = uiState.errorList,
                            onSessionExpired = accountViewModel::performLogout,
                        )
                    }
                }
                // Keeps the lambda's result Unit whatever the when branches return.
                Unit
            }
        }
    }
}

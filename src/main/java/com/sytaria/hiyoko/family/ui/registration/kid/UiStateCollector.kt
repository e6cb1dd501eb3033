/*
 * Reacts to each registration code UI state. Loading turns the loading display on, NotLoading
 * turns it off, and success copies the school, classroom list and entered code into the kid view
 * model. Error shows the error list on the screen's container.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.flow.FlowCollector

/**
 * 状態監視クラス
 */
class UiStateCollector(
    private val fragment: SchoolRegistrationCodeFragment
) : FlowCollector<RegistrationCodeUiState> {

    override suspend fun emit(value: RegistrationCodeUiState) {
        val isLoading = value is RegistrationCodeUiState.ValidityResult.Loading
        // A state that matches none of these branches changes nothing.
        when {
            isLoading -> fragment.setLoading(true)
            value is RegistrationCodeUiState.NotLoading -> fragment.setLoading(false)
            value is RegistrationCodeUiState.ValidityResult.Success -> {
                val viewModel = fragment.kidViewModel
                val (school, classroomList) = value.pair
                viewModel.school.value = school
                viewModel.classroomList.value = classroomList
                // Stores the currently entered code alongside the validated result.
                viewModel.registrationCode.value =
                    fragment.viewModel.code.value

                // Loading ends only after the shared values are set.
                fragment.setLoading(false)
            }
            value is RegistrationCodeUiState.ValidityResult.Error -> {
                fragment.setLoading(false)
                fragment.handleError(
                    fragment.context,
                    fragment.binding!!.container,
                    value.errorList
                )
            }
        }
    }
}

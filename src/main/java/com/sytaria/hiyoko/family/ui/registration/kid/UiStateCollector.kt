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
        // Branches are checked in order; a state matching none of them changes nothing.
        when {
            isLoading -> fragment.setLoading(true)
            value is RegistrationCodeUiState.NotLoading -> fragment.setLoading(false)
            value is RegistrationCodeUiState.ValidityResult.Success -> {
                val viewModel = fragment.kidViewModel
                // The pair gives the school first and the classroom list second; these fill the
                // shared kid view model before loading ends.
                val (school, classroomList) = value.pair
                viewModel.validityState.value = school
                viewModel.errorList.value = classroomList
                // The code typed in this screen is copied so later screens read the same input.
                viewModel.familyState.value =
                    fragment.viewModel.codeInput.value

                fragment.setLoading(false)
            }
            value is RegistrationCodeUiState.ValidityResult.Error -> {
                fragment.setLoading(false)
                // The fragment context must be that exact type or the cast throws.
                fragment.showErrors(
                    fragment.context as dagger.hilt.android.internal.managers.l,
                    fragment.binding!!.container,
                    value.errorList
                )
            }
        }
    }
}

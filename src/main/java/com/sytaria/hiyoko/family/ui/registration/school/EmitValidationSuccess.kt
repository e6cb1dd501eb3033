package com.sytaria.hiyoko.family.ui.registration.school

internal suspend fun EmitValidationSuccess(viewModel: NurserySchoolRegistrationCodeViewModel, selection: Pair<*, *>) {
    // State is updated before the event is emitted, so collectors reacting to the event see
    // Success already.
    viewModel.uiState.value = RegistrationCodeUiState.ValidityResult.Success(selection)
    viewModel.validationEvents.emit(Unit)
}

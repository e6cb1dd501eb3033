package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import com.sytaria.hiyoko.shared.domain.attendance.AnimalAttendanceParams

internal suspend fun AnimalSelectionViewModel.loadAnimals() {
    // Loading is set first so CanSubmitPredicate rejects submission while the request is in
    // flight.
    _passwordAuthState.value = AnimalPasswordAuthUiState.Loading

    // Map each selected animal back to its code
    val animalCodes = selectionHistory.map { animal ->
        AnimalCatalog.animalsByCode.entries.first { it.value == animal }.key
    }
    val params = AnimalAttendanceParams(schoolId = schoolId, familyId = familyId, animalCodes = animalCodes)

    attendanceUseCase.executeWithDispatcher(params)
        .fold(
            ::handleError,
            ::handleSuccess
        )
}

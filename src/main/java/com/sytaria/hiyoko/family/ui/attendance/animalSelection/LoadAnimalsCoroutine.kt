/*
 * Submits attendance: marks auth as Loading, turns selectionHistory animals into catalog codes and
 * calls the repository, whose failure becomes an Error state and whose success launches
 * showSuccess.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.attendance.AnimalAttendanceParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.launch

internal suspend fun AnimalSelectionViewModel.loadAnimals() {
    passwordAuthState.value = AnimalPasswordAuthUiState.Loading

    // Map each selected animal back to its code
    val animalCodes = selectionHistory.map { animal ->
        AnimalCatalog.animalsByCode.entries.first { it.value == animal }.key
    }
    // The lookup above uses first, which throws if an animal is absent from the catalog, before
    // the repository is called, leaving the state at Loading.
    val params = AnimalAttendanceParams(schoolId = schoolId, familyId = familyId, selectedAnimals = animalCodes)

    attendanceRepository.executeWithDispatcher(params)
        .fold(
            ::handleError,
            ::handleSuccess
        )
}

internal fun AnimalSelectionViewModel.handleError(errors: List<AppError>) {
    passwordAuthState.value = AnimalPasswordAuthUiState.Error(errors)
}

internal fun AnimalSelectionViewModel.handleSuccess(value: Any?) {
    viewModelScope.launch { showSuccess(Unit) }
}

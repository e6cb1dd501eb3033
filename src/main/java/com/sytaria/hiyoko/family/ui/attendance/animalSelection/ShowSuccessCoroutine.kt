/*
 * Sets the auth state to Success, then sends the event through eventChannel.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

internal suspend fun AnimalSelectionViewModel.showSuccess(event: Unit) {
    passwordAuthState.value = AnimalPasswordAuthUiState.Success
    eventChannel.send(event)
}

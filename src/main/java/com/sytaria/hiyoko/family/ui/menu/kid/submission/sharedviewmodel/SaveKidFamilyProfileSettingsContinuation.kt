/*
 * saveProfileSettingErrors forwards a list of AppErrors to the private continuation, which emits
 * that list unchanged on the view model's events.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.error.AppError

private suspend fun KidFamilyProfileSettingsSharedViewModel.SaveKidFamilyProfileSettingsContinuation(
    viewModel: KidFamilyProfileSettingsSharedViewModel,
    settings: List<AppError>
) {
    // emit is awaited here, so the caller resumes only once events has accepted the list.
    viewModel.events.emit(settings)
}

// Errors reach the events through this.
suspend fun saveProfileSettingErrors(viewModel: KidFamilyProfileSettingsSharedViewModel, errors: List<AppError>) =
    viewModel.SaveKidFamilyProfileSettingsContinuation(viewModel, errors)

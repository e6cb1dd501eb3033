/*
 * Handles a failed profile load by looking only at the first error. A MemoryInvalid validation
 * error starts a second load through profileSourceSecond, keyed by memoryId, with the same success
 * and failure routing. Any other first error emits the whole list to events.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.SchoolIdParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.handle
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.SchoolIdParams

internal suspend fun KidFamilyProfileSettingsSharedViewModel.KidFamilyProfileErrorCollector(
    viewModel: KidFamilyProfileSettingsSharedViewModel,
    memoryId: Long,
    errors: List<AppError>
) {
    // An empty list returns here, so nothing is emitted or retried.
    val firstError = errors.firstOrNull() ?: return
    val errorType = firstError.errorType
    if (errorType is ErrorType.Network.ClientError.ValidationError.MemoryInvalid) {
        val result = viewModel.profileSourceSecond.executeWithDispatcher(
            SchoolIdParams(schoolId = memoryId)
        )
        result.handle(
            onFailure = viewModel::handleError,
            onSuccess = viewModel::handleKidFamilyProfileSettingSuccess
        )
    } else {
        viewModel.events.emit(errors)
    }
}

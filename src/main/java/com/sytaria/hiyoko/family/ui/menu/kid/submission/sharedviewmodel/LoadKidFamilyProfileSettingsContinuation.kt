/*
 * Loads a kid's profile settings through profileSourceFirst, sending familyId as the school field.
 * Errors go to KidFamilyProfileErrorCollector, which may retry through profileSourceSecond with
 * familyId as memoryId. A loaded profile goes to KidFamilyProfileSettingCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.KidFamilyProfileParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.handleSuspend
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile

suspend fun KidFamilyProfileSettingsSharedViewModel.LoadKidFamilyProfileSettingsContinuation(
    viewModel: KidFamilyProfileSettingsSharedViewModel,
    kidId: Long,
    familyId: Long
) {
    val result = viewModel.profileSourceFirst.executeWithDispatcher(
        KidFamilyProfileParams(
            kid = kidId,
            school = familyId
        )
    )
    // handleSuspend is used because both collectors are suspend functions.
    result.handleSuspend(
        onFailure = { errors ->
            KidFamilyProfileErrorCollector(
                viewModel = viewModel,
                memoryId = familyId,
                errors = errors
            )
        },
        onSuccess = { profile ->
            KidFamilyProfileSettingCollector(
                viewModel = viewModel,
                profile = profile
            )
        }
    )
}

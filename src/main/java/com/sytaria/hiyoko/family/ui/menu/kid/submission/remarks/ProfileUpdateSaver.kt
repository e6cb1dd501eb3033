/*
 * Clears the submitting flag and then sends the update to the view model's error channel. data
 * must be a KidFamilyProfileUpdate, or the cast throws.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

class ProfileUpdateSaver(
    private val viewModel: KidMemoryRemarksViewModel
) {
    suspend operator fun invoke(data: KidMemoryDataUpdate) {
        viewModel.isSubmitting.value = false
        viewModel.errorChannel.send(data as KidFamilyProfileUpdate)
    }
}

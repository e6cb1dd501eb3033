package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

/**
 * Handles a selected kid data update for the remarks fragment by passing the new
 * profile content of a family profile update (or null otherwise) to the remarks view model.
 */
class FamilyProfileUpdateHandler(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke(kidDataUpdate: KidMemoryDataUpdate) {
        // Any update that is not a family profile update clears the draft to null instead of
        // keeping the earlier draft.
        fragment.remarksViewModelOf().draftState.value =
            (kidDataUpdate as? KidFamilyProfileUpdate)?.newContent
    }
}

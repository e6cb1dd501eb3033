/*
 * Forwards the family, school and kid ids of a selection to the fragment's shared view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

class CollectIdsCoroutine(private val fragment: CommBookFragment) {
    suspend operator fun invoke(selectedIds: SelectedIds) {
        fragment.sharedViewModel.updateSelection(selectedIds.familyId, selectedIds.schoolId, selectedIds.kidId)
    }
}

/*
 * Emits the given kid list into the view model's errorFlow, suspending for as long as emit does.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal suspend fun FamilyOrKidSelectionDialogViewModel.publishSelectedIdsCoroutine(
    selectionList: List<KidWithKidIconAndSchool>
) {
    errorFlow.emit(selectionList)
}

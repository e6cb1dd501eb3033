/*
 * Fetches one family's kids, with icons and schools, by the family's familyId.
 * buildSelectionItemsCoroutine runs this concurrently, once per family.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidRequest

internal suspend fun FamilyOrKidSelectionDialogViewModel.loadKidsForFamilyCoroutine(
    family: Family,
) = kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
    KidRequest(false, family.familyId)
)

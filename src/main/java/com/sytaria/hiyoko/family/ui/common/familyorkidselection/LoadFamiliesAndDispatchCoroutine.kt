/*
 * Requests the family list through the use case with FamilyListRequest(false). On success it
 * passes the families to loadAllKids; on failure it passes the errors to triggerError.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

internal suspend fun FamilyOrKidSelectionDialogViewModel.loadFamiliesAndDispatchCoroutine() {
    familyListUseCase.executeWithDispatcher(
        FamilyListRequest(false)
    ).fold(
        onSuccess = { loadAllKids(it) },
        onFailure = { triggerError(it) }
    )
}

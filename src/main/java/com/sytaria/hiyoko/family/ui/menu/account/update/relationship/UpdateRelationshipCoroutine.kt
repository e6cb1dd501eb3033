/*
 * Sends the selected relationship's name together with the given family ID as an update request,
 * then reports a failure through showError or emits Success to uiState.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.UpdateResult
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyUserParams

/**
 * 関係、家族IDの更新を行う
 */
internal suspend fun updateRelationshipCoroutine(
    vm: UpdateUserRelationshipWithKidViewModel,
    id: Long,
) {
    // Reads the selection once, when the call starts, so later selection changes don't alter this
    // request.
    val r = vm.selectedRelationship.value
    vm.authUseCase.executeWithDispatcher(
        UpdateFamilyUserParams(
            id,
            r.name
        )
    ).fold(vm::showError) {
        vm.run {
            uiState.tryEmit(
                UpdateResult.Success
            )
        }
    }
}

/*
 * Collects relationship data for a user id into a detail UiStateCollector, suspending until that
 * flow ends.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector
import com.sytaria.hiyoko.shared.domain.user.FamilyForceRefreshParams

suspend fun userDetailCollector(
    userId: Long,
    viewModel: ParentListViewModel
) {
    // For userId -1 nothing is collected and the function returns at once.
    if (userId != -1L) {
        viewModel.userRelationshipUseCase(FamilyForceRefreshParams(userId)).collect(UiStateCollector(1, viewModel))
    }
}

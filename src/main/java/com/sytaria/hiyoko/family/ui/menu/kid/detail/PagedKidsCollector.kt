package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.domain.kid.KidClassroomParams
import kotlinx.coroutines.flow.onStart

internal class PagedKidsCollector(
    private val viewModel: KidDetailViewModel,
) {
    suspend operator fun invoke() {
        // Each emission is handed to updatePagedKids; the loading flag is set before the first
        // value arrives.
        viewModel.kidWithClassroomsFlowUseCase
            .observe(KidClassroomParams(viewModel.familyId, viewModel.initialKidId))
            .onStart { viewModel.isLoading.i(true) }
            .collect(viewModel::updatePagedKids)
    }
}

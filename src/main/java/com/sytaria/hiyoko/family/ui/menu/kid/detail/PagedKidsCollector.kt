/*
 * Feeds every kid-with-classrooms emission for the family and initial kid to updatePagedKids and
 * sets isLoading when collection starts; plain collect handles emissions one at a time, in order.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest
import kotlinx.coroutines.flow.onStart

internal class PagedKidsCollector(
    private val viewModel: KidDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.kidWithClassroomsFlowUseCase
            .observe(KidPresenceRequest(viewModel.familyId, viewModel.initialKidId, false))
            .onStart { viewModel.isLoading.value = true }
            .collect { viewModel.updatePagedKids(it) }
    }
}

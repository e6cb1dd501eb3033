/*
 * Observes classroom membership for a family's kids and passes each emitted result to the view
 * model, sending failures to showError and successes to setKidBelongs.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.handle
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomParams
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.collectLatest

internal class LoadKidsFlow(
    private val viewModel: MenuViewModel,
    private val kids: List<KidWithKidIconAndSchool>,
) {
    suspend operator fun invoke() {
        // Without this guard, first() on an empty list would throw.
        if (kids.isEmpty()) {
            return
        }

        val familyId = kids.first().kidFamilyId
        val kidIds = kids.map { it.kidId }

        // collectLatest abandons handling of an older emission when a newer one arrives.
        viewModel.familyKidBelongsWithClassroomFlowUseCase.observe(
            ClassroomParams(
                familyId = familyId,
                kidIds = kidIds,
            )
        ).collectLatest { ps ->
            ps.handle(
                viewModel::showError,
                viewModel::setKidBelongs,
            )
        }
    }
}

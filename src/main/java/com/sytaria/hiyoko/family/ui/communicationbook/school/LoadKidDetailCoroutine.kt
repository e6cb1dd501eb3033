/*
 * Runs kidWithClassroomsUseCase for the kid's family and kid ids. A failure goes to handleError,
 * and a success only sends Unit on pendingCommands, ignoring the result value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal suspend fun loadKidDetail(viewModel: SchoolCombookViewModel, kid: KidWithKidIconAndSchool) {
    viewModel.kidWithClassroomsUseCase.executeWithDispatcher(
        KidPresenceRequest(kid.kidFamilyId, kid.kidId, true)
    ).foldSuspend(
        viewModel::handleError,
        { viewModel.pendingCommands.send(Unit) }
    )
}

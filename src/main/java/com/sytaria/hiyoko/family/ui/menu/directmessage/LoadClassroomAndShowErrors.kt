package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceUpdateLambda
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomQuery
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal suspend fun loadClassroomAndShowErrors(
    viewModel: DirectMessageViewModel,
    kid: KidWithKidIconAndSchool
) {
    // Asks for the classroom name as well, keyed by the kid's family and kid ids.
    val params = ClassroomQuery(
        familyId = kid.kidFamilyId,
        kidId = kid.kidId,
        needClassRoomName = true
    )
    viewModel.kidBelongsWithClassroomUseCase
        .executeWithDispatcher(params)
        .fold(viewModel::showError, PresenceUpdateLambda(viewModel, 4, kid))
}

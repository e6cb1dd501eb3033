package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyParams
import com.sytaria.hiyoko.shared.result.successOr

// The calls of PickupDetailViewModel by id.

/** The pick-up detail of a combook (null when none is stored). */
internal suspend operator fun DeletePresenceUseCase.invoke(combookId: Long): PickUpDetail? =
    executeWithDispatcher(PresenceCombookIdParams(combookId)).successOr(null) as PickUpDetail?

/** The family's registered pick-uppers (null when the load fails). */
internal suspend operator fun CreatePickupperUseCase.invoke(familyId: Long) =
    executeWithDispatcher(PickupperFamilyParams(familyId)).successOr(null)

/** The logged-in user check the detail load waits for. */
internal suspend fun PickUpperUseCase.execute() = execute(null)

/** A family user's relationship to the kid, with the user (what GetUserRelationshipsUseCase returns per user). */
typealias UserRelationship = Pair<com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid, com.sytaria.hiyoko.shared.domain.user.User>

/** The family's users become the pick-up person choices next to the registered pick-uppers. */
internal fun PickupDetailViewModel.handleUserRelationship(list: List<UserRelationship>) {
    relationshipListState.value = list.map { (relationship, user) ->
        UserPickUpperIdWithRelationShip.User(
            user.userId, user.firstName, user.lastName,
            com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper.toVo(relationship.relationship),
        )
    }
}

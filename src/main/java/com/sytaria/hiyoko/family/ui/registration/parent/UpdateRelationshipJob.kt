/*
 * Fetches one family's relationship and user detail for the given user id through the use case.
 * BuildRelationshipDetailsJob runs one of these per family, concurrently.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.FamilyUserParams

class UpdateRelationshipJob(
    private val viewModel: InitialCurrentUserViewModel,
    private val family: Family,
    private val userId: Long
) {
    suspend operator fun invoke() =
        viewModel.relationshipAndUserDetailUseCase.executeWithDispatcher(
            FamilyUserParams(family.familyId, userId)
        )
}

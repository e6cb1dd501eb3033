/*
 * Requests one user's relationship and user details within one family by passing the family's id
 * and the user id to the view model's use case, and returns that use case's result unchanged.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.FamilyUserParams

class FetchFamilyDetailsAction(private val viewModel: CheckMissingInfoViewModel,
                               private val family: Family, private val userId: Long) {
    suspend operator fun invoke() =
        viewModel.relationshipAndUserDetailUseCase.executeWithDispatcher(FamilyUserParams(family.familyId, userId))
}

/*
 * Fetches each family's relationship and user detail concurrently, then either posts the first
 * failure's errors or publishes per-family triples to relationshipsState. LoadUserFamiliesJob runs
 * it in an IO coroutine and passes that coroutine as the scope.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail as UserRelationshipWithKidAndUserDetail2
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.successOr
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BuildRelationshipDetailsJob(
    private val families: List<Family>,
    private val viewModel: InitialCurrentUserViewModel,
    private val userId: Long
) {
    /**
     * The first map starts every async call before the second map awaits any, so the fetches
     * overlap, and results keep the order of families.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val results =
            families
                .map { scope.async { UpdateRelationshipJob(viewModel, it, userId).invoke() } }
                .map { it.await() }
        // A result that is neither Success nor Failure also counts as an error but posts nothing,
        // and relationshipsState is left unchanged.
        val isError = results.any { it !is Success }
        if (isError) {
            // The errors of the first failed result are posted.
            val failure = results.firstOrNull { it is Failure }
            if (failure is Failure)
                viewModel.postUsersEvent(failure.errors)
            return
        }

        // A result with no data, or whose family id matches no family in the list, is dropped. The
        // third value of each triple is true when the relationship is still NONE.
        viewModel.relationshipsState.value =
            results.mapNotNull {
                val data =
                    it.successOr(null) as UserRelationshipWithKidAndUserDetail2?
                        ?: return@mapNotNull null
                val relationship = data.relationshipWithKid
                val family =
                    families.firstOrNull { it.familyId == relationship.relationshipFamilyId } ?: return@mapNotNull null
                Triple(
                    family,
                    UserRelationshipWithKidAndUserDetail(
                        relationship.relationshipId,
                        relationship.relationshipFamilyId,
                        relationship.relationshipUserId,
                        RelationshipMapper.toVo(relationship.relationship),
                        data.user
                    ),
                    relationship.relationship == Relationship.NONE
                )
            }
    }
}

/*
 * Checks concurrently whether the user has a known relationship in every family and sends the
 * answer to familyInfoChannel. On any unsuccessful result it forwards the first failure's errors
 * to handleError and sends nothing.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail as UserRelationshipWithKidAndUserDetail2
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.successOr
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckMissingFamiliesJob(
    private val families: List<Family>,
    private val viewModel: CheckMissingInfoViewModel,
    private val userId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every fetch is started before any is awaited, so they run in parallel within the
        // caller's scope.
        val results =
            families
                .map {
                    scope.async {
                        FetchFamilyDetailsAction(
                            viewModel,
                            it,
                            userId
                        ).invoke()
                    }
                }
                .map { it.await() }
        val isError = results.any { it !is Success }
        if (isError) {
            // The errors of the first failed result are forwarded.
            val failure = results.firstOrNull { it is Failure }
            if (failure is Failure)
                viewModel.handleError(
                    failure.errors
                )
            return
        }

        // Every family needs a known relationship for the user
        val isAllCompleted =
            results.all {
                val data = (it.successOr(null) as UserRelationshipWithKidAndUserDetail2?)
                data != null && data.relationshipWithKid.relationship != Relationship.NONE
            }

        // A true value means information is missing. If one family's relationship is NONE,
        // isAllCompleted is false and true is sent. An empty families list makes all() true, so
        // false is sent.
        viewModel.familyInfoChannel.send(!isAllCompleted)
    }
}

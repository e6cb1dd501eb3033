/*
 * Saves the first kid's family, school and kid as the selection, and marks the family as just
 * selected, with both use cases running at once in the caller's scope. The event channel is
 * signalled only when both succeed. A failed selection shows its errors, while a failed loading
 * update on its own does nothing.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FamilySelectionLoader(
    private val viewModel: FamilySelectionViewModel,
    private val kidList: List<KidWithKidIconAndSchool>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Both ids fall back to -1 when the list is empty or the first kid has no school.
        val schoolId: Long = kidList.firstOrNull()?.school?.id ?: -1
        val kidId: Long = kidList.firstOrNull()?.kidId ?: -1
        val selectKidDeferred =
            scope.async { KidSchoolLoader(viewModel, kidList, schoolId, kidId).invoke() }
        val loadingDeferred =
            scope.async { LoadingStateUpdater(viewModel).invoke() }
        val f = selectKidDeferred.await()
        val loadingResult = loadingDeferred.await()
        when (f) {
            is Success -> {
                when (loadingResult) {
                    is Success -> {
                        viewModel.eventChannel.send(Unit)
                    }
                    is Failure -> Unit
                }
            }
            is Failure -> {
                // The failure's errors are shown.
                viewModel.showError(f.errors)
            }
        }
    }
}

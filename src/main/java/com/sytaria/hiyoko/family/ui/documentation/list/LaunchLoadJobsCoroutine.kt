/*
 * Saves a new family/school/kid selection and clears the just-family flag as two sibling
 * coroutines in the given scope. Neither waits for the other, so their order of completion is not
 * fixed. Each failure is sent to showError on its own, and successes are ignored.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.domain.common.SelectedParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchLoadJobsCoroutine(
    private val viewModel: DocumentationListViewModel,
    private val familyId: Long,
    private val schoolId: Long,
    private val kidId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns right after launching both jobs and does not wait for either save.
        scope.launch {
            when (
                val selectedResult =
                    viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(SelectedIdsParams(SelectedIds(familyId = familyId, schoolId = schoolId, kidId = kidId)))
            ) {
                is Failure -> {
                    viewModel.showError(selectedResult.errors)
                }

                is Success<*> -> {}
            }
        }

        // Always writes false, whatever the flag held before.
        scope.launch {
            when (
                val booleanResult =
                    viewModel.updateJustFamilySelectedUseCase.executeWithDispatcher(SelectedParams(false))
            ) {
                is Failure -> {
                    viewModel.showError(booleanResult.errors)
                }

                is Success<*> -> {}
            }
        }
    }
}

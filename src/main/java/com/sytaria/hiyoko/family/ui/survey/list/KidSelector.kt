/*
 * Finds the kid in the list matching both the selected kid and school ids, has the view model
 * select the survey, then stores that kid so the next call can tell whether the selection changed.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidSelector(
    private val viewModel: SurveyListViewModel,
    private val targetIds: SelectedIds,
) : suspend (List<KidWithKidIconAndSchool>) -> Unit {

    override suspend fun invoke(kidList: List<KidWithKidIconAndSchool>) {
        val targetIds = targetIds
        // kid is null when no entry matches both ids.
        val kid = kidList.find { it.kidId == targetIds.kidId && it.school?.id == targetIds.schoolId }
        val kidId = targetIds.kidId
        (viewModel.currentNews.value != kid || viewModel.pagingDataState.value === viewModel.initialPagingData).also { isNewData ->
            viewModel.selectSurvey(
                groupId = kidId,
                surveyId = targetIds.schoolId,
                isNewData = isNewData,
            )
            // Set after selectSurvey, so the comparison above still saw the previous kid.
            viewModel.currentNews.value = kid
        }
    }
}

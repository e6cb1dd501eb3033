package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.family.util.SurveyUtil
import com.sytaria.hiyoko.shared.domain.survey.Question
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft
import com.sytaria.hiyoko.shared.domain.survey.SurveyKidSchoolParams

class SurveyAnswerSubmitter(
    private val viewModel: SurveyInputViewModel,
    private val kidList: List<*>
) {

    suspend operator fun invoke() {
        // Survey, school and kid ids are read from the view model at call time, not when the
        // submitter is built.
        val params = SurveyKidSchoolParams(
            viewModel.surveyId,
            viewModel.kidId,
            viewModel.schoolId
        )
        // The draft result is handled synchronously: errors go to showError, success builds the
        // items from the questions in kidList and the draft, if any.
        val result = viewModel.surveyDraftUseCase.executeWithDispatcher(params)
        val lambda = { draft: SurveyResponseDraft? ->
            @Suppress("UNCHECKED_CAST")
            val questions = kidList as List<Question>
            // Without a saved draft every question starts with empty answers.
            val items = draft?.let { SurveyUtil.buildSurveyItems(it.responses, questions) }
                ?: questions.map { SurveyItem(it.questionId, emptyList(), null, null, emptyList(), it.isRequired, it.questionType, it.question, it.options) }
            viewModel.surveyItemsState.value = items
            viewModel.items = items
        }
        result.fold(viewModel::showError, lambda)
    }
}

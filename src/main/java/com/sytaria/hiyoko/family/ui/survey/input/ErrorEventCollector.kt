/*
 * Observes the selected ids from the view model's use case and passes every emitted result to
 * ResultErrorCollector.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import kotlinx.coroutines.flow.collect

class ErrorEventCollector(
    private val viewModel: SurveyInputViewModel
) {

    suspend operator fun invoke() {
        viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit)
            .collect(ResultErrorCollector(viewModel)::invoke)
    }
}

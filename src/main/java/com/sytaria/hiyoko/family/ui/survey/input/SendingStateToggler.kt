/*
 * Sends true on errorChannel when the displayed survey items are not equal to viewModel.items,
 * otherwise false.
 */
package com.sytaria.hiyoko.family.ui.survey.input

class SendingStateToggler(
    private val viewModel: SurveyInputViewModel
) {

    suspend operator fun invoke() {
        if (viewModel.surveyItemsState.value != viewModel.items) {
            viewModel.errorChannel.send(true)
        } else {
            viewModel.errorChannel.send(false)
        }
    }
}

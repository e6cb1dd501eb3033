/*
 * Sends the answers list into the view model's secondEventChannel, suspending while the channel
 * cannot accept it.
 */
package com.sytaria.hiyoko.family.ui.survey

class SurveyAnswerSender(
    private val viewModel: SurveySharedViewModel,
    private val answers: List<Any?>,
) {
    suspend operator fun invoke() {
        viewModel.secondEventChannel.send(answers)
    }
}

package com.sytaria.hiyoko.family.ui.survey

class SurveyListSender(
    private val viewModel: SurveySharedViewModel,
    private val answers: List<Any?>,
) {
    suspend operator fun invoke() {
        // Suspends while the channel is full; the send fails if it is closed.
        viewModel.firstEventChannel.send(answers)
    }
}

/** Sends the answered items to the confirmation screen. */
suspend fun sendSurveyList(viewModel: SurveySharedViewModel, answers: List<Any?>) = SurveyListSender(viewModel, answers)()

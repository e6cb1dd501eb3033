/*
 * Sends the given PDF messages into the view model's channel, suspending until the channel accepts
 * them.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

internal class SendPdfMessages(
    private val viewModel: LetterDetailViewModel,
    private val messages: LetterDetailViewModel.PdfMessages
) {

    suspend operator fun invoke() {
        viewModel.pdfMessageChannel.send(messages)
    }
}

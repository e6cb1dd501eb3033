/*
 * Drains the view model's PDF message channel and hands each message to PdfMessageCollector until
 * the coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import kotlinx.coroutines.flow.receiveAsFlow

class PdfMessageCollectCoroutine(private val fragment: LetterDetailFragment) {

    suspend fun run() {
        fragment.viewModel.pdfMessageChannel.receiveAsFlow()
            .collect(PdfMessageCollector(fragment))
    }
}

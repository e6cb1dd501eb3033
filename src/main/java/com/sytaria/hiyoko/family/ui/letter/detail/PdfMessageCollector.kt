/*
 * Turns each PDF message from the view model into a snackbar on the fragment's container view,
 * with the text chosen by message kind and a no-op action with no label.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UnitAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * PDFメッセージを受信するコレクター
 * メッセージに応じたスナックバーを表示
 */
class PdfMessageCollector(private val fragment: LetterDetailFragment) :
    FlowCollector<LetterDetailViewModel.PdfMessages> {

    override suspend fun emit(value: LetterDetailViewModel.PdfMessages) {
        // A new PdfMessages value needs its own branch here, or nothing is shown for it.
        when (value) {
            LetterDetailViewModel.PdfMessages.ERROR_DOWNLOAD_UNKNOWN -> {
                // binding!! throws if the view binding is null, so messages are only collected
                // while the view lifecycle is at least STARTED.
                fragment.showSnackBar(
                    view = fragment.binding!!.container,
                    message = fragment.getString(R.string.message_unknown_error),
                    action = UnitAction.NOOP_SECOND,
                    actionStr = null
                )
            }
            LetterDetailViewModel.PdfMessages.ERROR_ILLEGAL_ARG -> {
                fragment.showSnackBar(
                    view = fragment.binding!!.container,
                    message = fragment.getString(R.string.message_illegal_file_url_error),
                    action = UnitAction.NOOP_SECOND,
                    actionStr = null
                )
            }
        }
    }
}

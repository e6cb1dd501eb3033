/*
 * Turns each message from the view model into a snackbar on the fragment's container view, with a
 * retry action for both error kinds.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UnitAction
import com.sytaria.hiyoko.family.ui.common.imageSlider.ImageSliderViewModel.Messages
import kotlinx.coroutines.flow.FlowCollector

internal class ImageSliderMessageCollector2(
    private val fragment: ImageSliderFragment
) : FlowCollector<Messages?> {
    /**
     * Needs the fragment's binding to be set, since each shown case dereferences it with !!; that
     * holds while collection runs inside the view lifecycle.
     */
    override suspend fun emit(value: Messages?) {
        // Null and any other message fall to the else branch and show nothing.
        when (value) {
            // No action label is passed, so this snackbar offers no button.
            Messages.DOWNLOAD_STARTED ->
                fragment.showSnackBar(
                    fragment.binding!!.container,
                    fragment.getString(R.string.message_download_started),
                    UnitAction.NOOP_SECOND,
                    null
                )
            Messages.ERROR_DOWNLOAD_UNKNOWN ->
                fragment.showSnackBar(
                    fragment.binding!!.container,
                    fragment.getString(R.string.message_unknown_error),
                    fragment.UnknownErrorRetryAction(),
                    fragment.getString(R.string.action_retry)
                )
            Messages.ERROR_ILLEGAL_ARG ->
                fragment.showSnackBar(
                    fragment.binding!!.container,
                    fragment.getString(R.string.message_illegal_image_url_error),
                    fragment.IllegalUrlRetryAction(),
                    fragment.getString(R.string.action_retry)
                )
            else -> {} // Do nothing.
        }
    }
}

/*
 * Drives one slider page's progress bar and error text from a Coil request: loading shows only the
 * bar, failure shows only the error, and success hides both.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadStateListener(
    val holder: ImageSliderAdapter.ViewHolder
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.tvError.visibility = View.VISIBLE
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.tvError.visibility = View.GONE
    }

    /**
     * Hiding the error at start clears a failure left on a reused holder.
     */
    override fun onStart(request: ImageRequest) {
        holder.binding.progressBar.visibility = View.VISIBLE
        holder.binding.tvError.visibility = View.GONE
    }
}

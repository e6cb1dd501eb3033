package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.view.View

class ImageLoadStateListener(
    val holder: ImageSliderAdapter.ViewHolder
) : coil.request.h{
    /**
     * Load failed: hide the spinner and show the error text.
     */
    override fun b() {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.tvError.visibility = View.VISIBLE
    }

    override fun d() {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.tvError.visibility = View.GONE
    }

    /**
     * Loading: show the spinner and hide any earlier error.
     */
    override fun f() {
        holder.binding.progressBar.visibility = View.VISIBLE
        holder.binding.tvError.visibility = View.GONE
    }
}

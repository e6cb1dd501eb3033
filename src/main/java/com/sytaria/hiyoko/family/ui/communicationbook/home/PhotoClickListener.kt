/*
 * Routes a click on the photo at a fixed position either to a CombookPhotoAdapter or to a
 * CommentPhotoDialogFragment's view model, depending on mode.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.View

internal class PhotoClickListener(private val target: Any, private val position: Int, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            MODE_ADAPTER -> {
                // アダプターの処理
                val adapter = (target as CombookPhotoAdapter)
                adapter.onItemClick(position)
            }
            else -> {
                // フラグメントの処理
                val fragment = target as CommentPhotoDialogFragment
                // Ignores positions past the current list, e.g. position 3 with only two photos
                // does nothing.
                if (fragment.viewModel.photoUris.value.size > position) {
                    fragment.viewModel.selectPhoto(fragment.viewModel.photoUris.value[position])
                }
            }
        }
    }

    companion object {
        private const val MODE_ADAPTER = 0
    }
}

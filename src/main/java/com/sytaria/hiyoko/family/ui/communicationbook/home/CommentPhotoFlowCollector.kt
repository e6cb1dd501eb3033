/*
 * Each emission of the view model's photo list is handed to a fresh CommentPhotoImageUpdater, and
 * a newer list cancels any update still running.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.flow.collectLatest

internal class CommentPhotoFlowCollector(
    private val fragment: CommentPhotoDialogFragment,
) {
    suspend fun collect() {
        fragment.viewModel.photos.collectLatest {
            CommentPhotoImageUpdater(fragment).update(it)
        }
    }
}

/*
 * Builds the view model factory from the dialog fragment's factory, its comment argument and its
 * photo URI argument, so the view model starts with the values passed to the dialog.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.lifecycle.ViewModelProvider

internal class CommentPhotoViewModelInitializer(
    private val fragment: CommentPhotoDialogFragment,
) {
    operator fun invoke(): ViewModelProvider.Factory =
        CommentPhotoViewModel.provideFactory(
            fragment.viewModelFactory,
            comment = fragment.args.comment,
            photoUris = fragment.args.photoUris,
        )
}

/*
 * Adapts an assisted factory to ViewModelProvider.Factory so a ViewModel is built from a post ID
 * and photo URIs; any requested class gets that instance through an unchecked cast.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommentPhotoViewModelFactory2(
    val assistedFactory: CommentPhotoViewModelFactory,
    val postId: String,
    val photoUris: Array<Uri>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(postId, photoUris) as T
}

package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The comment and up to three photos edited in the comment/photo dialog. */
class CommentPhotoViewModel(comment: String, photoUris: Array<Uri>) : BaseViewModel() {
    val comment = MutableStateFlow(comment)
    val photoUris = MutableStateFlow(photoUris.toList())
    val photos get() = photoUris

    /** Adds a picked photo (a photo already in the list is not added twice; three at most). */
    fun selectPhoto(uri: Uri) {
        if (uri !in photoUris.value && photoUris.value.size < MAX_PHOTOS) photoUris.value = photoUris.value + uri
    }

    fun removePhoto(uri: Uri) {
        photoUris.value = photoUris.value - uri
    }

    companion object {
        const val MAX_PHOTOS = 3

        fun provideFactory(assistedFactory: CommentPhotoViewModelFactory, comment: String, photoUris: Array<Uri>): ViewModelProvider.Factory =
            CommentPhotoViewModelFactory2(assistedFactory, comment, photoUris)
    }
}

/*
 * Rebuilds the comment/photo dialog's arguments from a Bundle, with a default for each missing
 * key. It also offers helpers that read values back from the dialog's result bundle. The photos
 * come in under "photos" and go back out under BUNDLE_KEY_PHOTO_URIS.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/** The comment/photo dialog's arguments (see CommentPhotoDialogArgs). */
data class CommentPhotoDialogFragmentArgs(
    val isCommentEnable: Boolean,
    val isPhotoEnable: Boolean,
    val comment: String,
    val photoUris: Array<Uri>,
    val commentType: CommentType,
) : NavArgs {
    companion object {
        /**
         * An empty bundle gives comment enabled, photos disabled, an empty comment, no photos and
         * CommentType.PRESENCE_COMMENT. The photo array is read as a Uri array and copied into a
         * new typed array.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CommentPhotoDialogFragmentArgs(
            bundle.getBoolean("isCommentEnable", true),
            bundle.getBoolean("isPhotoEnable", false),
            bundle.getString("comment").orEmpty(),
            BundleCompat.getParcelableArray(bundle, "photos", Uri::class.java)?.map { it as Uri }?.toTypedArray() ?: emptyArray(),
            BundleCompat.getSerializable(bundle, "commentType", CommentType::class.java) ?: CommentType.PRESENCE_COMMENT,
        )
    }
}

/** A serializable value of the result bundle. */
inline fun <reified T : java.io.Serializable> Bundle.getType(key: String): T? = BundleCompat.getSerializable(this, key, T::class.java)

/** The photos the comment/photo dialog gives back. */
fun Bundle.getLocalUris(): List<Uri> = BundleCompat.getParcelableArrayList(this, "BUNDLE_KEY_PHOTO_URIS", Uri::class.java).orEmpty()

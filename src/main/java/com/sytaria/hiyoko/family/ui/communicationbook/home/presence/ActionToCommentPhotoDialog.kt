/*
 * Describes navigation to the comment/photo dialog, carrying two enable flags, an optional
 * comment, optional photo URIs and a comment type. The navigation library reads actionId and
 * arguments, and the arguments getter builds a fresh Bundle from the fields on each read.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import java.io.Serializable

data class ActionToCommentPhotoDialog(
    val isCommentEnable: Boolean,
    val isPhotoEnable: Boolean,
    val comment: String?,
    val photos: Array<Uri>?,
    val commentType: CommentType,
) : NavDirections {

    override val actionId: Int = R.id.action_presenceCombookFragment_to_commentPhotoDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isCommentEnable", this.isCommentEnable)
            result.putBoolean("isPhotoEnable", this.isPhotoEnable)
            result.putString("comment", this.comment)
            result.putParcelableArray("photos", this.photos)
            // The check is on the CommentType class, not on the value, so every read takes the
            // same branch; a type that is neither Parcelable nor Serializable makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putParcelable("commentType", this.commentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putSerializable("commentType", this.commentType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CommentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun toString(): String {
        // contentToString prints the photo URIs themselves rather than the array identity, and
        // prints null when there are no photos.
        return "ActionPresenceCombookFragmentToCommentPhotoDialogFragment(isCommentEnable=" +
            "${this.isCommentEnable}, isPhotoEnable=${this.isPhotoEnable}, comment=${this.comment}, " +
            "photos=${this.photos.contentToString()}, commentType=${this.commentType})"
    }
}

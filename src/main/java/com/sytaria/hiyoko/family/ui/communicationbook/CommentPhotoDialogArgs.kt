/*
 * Navigation arguments for opening the comment and photo dialog from the comm book screen. The
 * data class holds the values, actionId names the navigation action, and arguments packs the
 * values into a fresh Bundle under fixed string keys on each read. The comment type is stored as
 * Parcelable or Serializable, depending on which of them CommentType implements, checked at
 * runtime.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType

import java.io.Serializable
import java.util.Arrays

/**
 * photos is an Array, so the generated equals and hashCode treat it by reference, not by its
 * contents.
 */
data class CommentPhotoDialogArgs(
    val isCommentEnable: Boolean = true,
    val isPhotoEnable: Boolean = false,
    val comment: String,
    val photos: Array<Uri>,
    val commentType: CommentType,
) : NavDirections {
    override val actionId: Int = R.id.action_commbookFragment_to_commentPhotoDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isCommentEnable", this.isCommentEnable)
            result.putBoolean("isPhotoEnable", this.isPhotoEnable)
            result.putString("comment", this.comment)
            result.putParcelableArray("photos", this.photos)
            // Parcelable is checked first. Kotlin enums are Serializable, so an enum CommentType
            // without Parcelable lands in the second branch.
            if (Parcelable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putParcelable("commentType", this.commentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putSerializable("commentType", this.commentType as Serializable)
            } else {
                throw UnsupportedOperationException(CommentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    // Keeps the navigation action's name in the text form
    override fun toString(): String =
        "ActionCommbookFragmentToCommentPhotoDialogFragment(isCommentEnable=" + isCommentEnable +
                ", isPhotoEnable=" + isPhotoEnable + ", comment=" + comment + ", photos=" +
                Arrays.toString(photos) + ", commentType=" + commentType + ")"
}

/*
 * Describes the navigation from the presence settings screen to the comment and photo dialog.
 * Reading arguments packs the flags, comment, photos and comment type into a new Bundle under
 * fixed keys. The two enable flags are fixed in the body, so every instance carries comment
 * enabled and photo disabled. equals, hashCode and toString are written out by hand so that the
 * flags and the photos array are included.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import java.io.Serializable
import java.util.Arrays

public data class CommentPhotoDialogAction(
    public val comment: String?,
    public val photos: Array<Uri?>?,
    public val commentType: CommentType
) : NavDirections {
    public override val actionId: Int =
        R.id.action_presenceCombookSettingsFragment_to_commentPhotoDialogFragment

    /**
     * Each read builds a fresh Bundle, so changes to one result never reach a later one.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isCommentEnable", this.isCommentEnable)
            result.putBoolean("isPhotoEnable", this.isPhotoEnable)
            result.putString("comment", this.comment)
            // A null photos array is stored as null under the key "photos".
            result.putParcelableArray("photos", this.photos)
            // The branch is chosen by checking CommentType's class at runtime. Parcelable is tried
            // first, so a type that implements both interfaces is written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putParcelable("commentType", this.commentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CommentType::class.java)) {
                result.putSerializable("commentType", this.commentType as Serializable)
            } else {
                // Reached only if CommentType implements neither interface; reading arguments then
                // throws instead of returning a Bundle.
                throw UnsupportedOperationException("${CommentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Declared in the body, so this value is outside the constructor, copy() and the componentN
     * functions and cannot be set per instance.
     */
    public val isCommentEnable: Boolean = true

    public val isPhotoEnable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentPhotoDialogAction) return false
        if (isCommentEnable != other.isCommentEnable) return false
        if (isPhotoEnable != other.isPhotoEnable) return false
        if (comment != other.comment) return false
        // Arrays are compared by reference
        if (photos != other.photos) return false
        return commentType == other.commentType
    }

    override fun hashCode(): Int {
        var result = if (isCommentEnable) 1 else 0
        result = result * 31 + if (isPhotoEnable) 1 else 0
        result = result * 31 + (comment?.hashCode() ?: 0)
        // Arrays.hashCode gives 0 for a null array and otherwise hashes the array's contents.
        result = result * 31 + Arrays.hashCode(photos)
        result = result * 31 + commentType.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionPresenceCombookSettingsFragmentToCommentPhotoDialogFragment(isCommentEnable=" + isCommentEnable +
            ", isPhotoEnable=" + isPhotoEnable + ", comment=" + comment + ", photos=" + Arrays.toString(photos) +
            ", commentType=" + commentType + ")"
}

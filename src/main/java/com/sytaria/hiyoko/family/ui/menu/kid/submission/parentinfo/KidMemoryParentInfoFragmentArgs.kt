package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the parent info screen (see ActionToSubmissionParentInfo); position -1 adds a member. */
data class KidMemoryParentInfoFragmentArgs(
    val position: Int,
    val familyMemberId: Long,
    val schoolId: Long,
    val kidId: Long,
    val requestKidId: Long,
) : NavArgs {
    // Other names the screen's code reads: the member's position and its id, the school's id.
    val index get() = position
    val kidIndex get() = position
    val pageSize get() = position
    val parentInfoRequestKey get() = position
    val parentInfoId get() = familyMemberId
    val familyId get() = schoolId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = KidMemoryParentInfoFragmentArgs(
            bundle.getInt("position", -1), bundle.getLong("familyMemberId", -1L), bundle.getLong("schoolId", -1L),
            bundle.getLong("kidId", -1L), bundle.getLong("requestKidId", -1L),
        )
    }
}

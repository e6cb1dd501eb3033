/*
 * Holds the school, kid and family ids passed to the completion screen and rebuilds them from a
 * navigation Bundle.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubmissionOfKidMemoryDataCompletedFragmentArgs(
    val schoolId: Long,
    val kidId: Long,
    val familyId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmissionOfKidMemoryDataCompletedFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SubmissionOfKidMemoryDataCompletedFragmentArgs::class.java.classLoader
            // Each missing key falls back to -1 instead of failing; a bundle holding only kidId=5
            // gives (-1, 5, -1).
            var __ext_schoolId: Long = -1L
            if (bundle.containsKey("schoolId")) {
                __ext_schoolId = bundle.getLong("schoolId")
            }
            var __ext_kidId: Long = -1L
            if (bundle.containsKey("kidId")) {
                __ext_kidId = bundle.getLong("kidId")
            }
            var __ext_familyId: Long = -1L
            if (bundle.containsKey("familyId")) {
                __ext_familyId = bundle.getLong("familyId")
            }
            return SubmissionOfKidMemoryDataCompletedFragmentArgs(__ext_schoolId, __ext_kidId, __ext_familyId)
        }
    }
}

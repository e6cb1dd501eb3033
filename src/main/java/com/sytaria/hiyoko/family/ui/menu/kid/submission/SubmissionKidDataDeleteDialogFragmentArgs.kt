/*
 * Holds the delete dialog's navigation arguments and rebuilds them from a Bundle, using an empty
 * string when the title key is missing.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SubmissionKidDataDeleteDialogFragmentArgs(
    val title: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubmissionKidDataDeleteDialogFragmentArgs {
            bundle.setClassLoader(SubmissionKidDataDeleteDialogFragmentArgs::class.java.getClassLoader())
            val title = if (bundle.containsKey("title")) {
                // A key that is present with a null value is rejected instead of defaulted, so
                // only a missing key falls back to the empty title.
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return SubmissionKidDataDeleteDialogFragmentArgs(title)
        }
    }
}

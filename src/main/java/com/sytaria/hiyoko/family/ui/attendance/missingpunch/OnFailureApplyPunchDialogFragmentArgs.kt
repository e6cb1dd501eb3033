/*
 * Carries the message for the punch failure dialog; a missing or null entry becomes an empty
 * string instead of failing.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnFailureApplyPunchDialogFragmentArgs(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnFailureApplyPunchDialogFragmentArgs =
            OnFailureApplyPunchDialogFragmentArgs(bundle.getString("message").orEmpty())
    }
}

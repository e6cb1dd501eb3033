/*
 * Navigation directions from the copy pickupper screen to the data delete dialog, with a title as
 * the only argument.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class CopyToDeleteDialogAction(
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_submissionKidCopyPickupperInfoFragment_to_submissionKidDataDeleteDialogFragment

    /**
     * Builds a new Bundle on each read and stores the title under the key "title", so the dialog
     * must read it by that key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }

    override fun toString(): String =
        "ActionSubmissionKidCopyPickupperInfoFragmentToSubmissionKidDataDeleteDialogFragment(title=$title)"
}

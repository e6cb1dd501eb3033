/*
 * Navigation from the admission record screen to the kid info submission screen, carrying only
 * kidName. Each read of arguments builds a new Bundle that holds kidName under the key kidName.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class SubmissionKidInfoAction(
    val kidName: String,
) : NavDirections {

    override val actionId: Int = R.id.action_admissionRecordFragment_to_submissionKidInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("kidName", this.kidName)
            return result
        }

    override fun toString(): String {
        return "ActionAdmissionRecordFragmentToSubmissionKidInfoFragment(kidName=$kidName)"
    }
}

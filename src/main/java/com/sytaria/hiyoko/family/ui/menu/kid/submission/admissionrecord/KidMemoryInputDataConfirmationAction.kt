/*
 * Navigation from the admission record screen to the kid memory input data confirmation screen. It
 * carries schoolId, kidId, familyId and kidName in a Bundle, each under a key of the same name.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class KidMemoryInputDataConfirmationAction(
    val schoolId: Long,
    val kidId: Long,
    val familyId: Long,
    val kidName: String,
) : NavDirections {

    override val actionId: Int = R.id.action_admissionRecordFragment_to_kidMemoryInputDataConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("schoolId", this.schoolId)
            result.putLong("kidId", this.kidId)
            result.putLong("familyId", this.familyId)
            result.putString("kidName", this.kidName)
            return result
        }

    override fun toString(): String {
        return "ActionAdmissionRecordFragmentToKidMemoryInputDataConfirmationFragment(schoolId=$schoolId, kidId=$kidId, familyId=$familyId, kidName=$kidName)"
    }
}

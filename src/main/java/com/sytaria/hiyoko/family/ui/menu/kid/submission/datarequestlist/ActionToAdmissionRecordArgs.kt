/*
 * Navigation action from the data request list to the admission record screen, carrying seven
 * values the destination reads from a Bundle under fixed string keys.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionToAdmissionRecordArgs(
    val schoolId: Long,
    val kidId: Long,
    val requestKidId: Long,
    val familyId: Long,
    val message: String,
    val kidName: String,
    val isSubmitted: Boolean
) : NavDirections {
    /**
     * Navigation resolves the target from this id, so it must name an action declared in the
     * navigation resources.
     */
    override val actionId: Int = R.id.action_kidDataRequestListFragment_to_admissionRecordFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so callers never share one; each key must match
            // the destination's argument name exactly.
            val result = Bundle()
            result.putLong("schoolId", this.schoolId)
            result.putLong("kidId", this.kidId)
            result.putLong("requestKidId", this.requestKidId)
            result.putLong("familyId", this.familyId)
            result.putString("message", this.message)
            result.putString("kidName", this.kidName)
            result.putBoolean("isSubmitted", this.isSubmitted)
            return result
        }

    /**
     * The printed name differs from this class's name, so log output shows the longer action name.
     */
    override fun toString(): String =
        "ActionKidDataRequestListFragmentToAdmissionRecordFragment(schoolId=$schoolId, kidId=$kidId, " +
            "requestKidId=$requestKidId, familyId=$familyId, message=$message, kidName=$kidName, " +
            "isSubmitted=$isSubmitted)"
}

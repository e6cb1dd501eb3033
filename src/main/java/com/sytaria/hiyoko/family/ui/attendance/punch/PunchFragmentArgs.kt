/*
 * Holds the school and family ids for the punch screen; a missing key reads as 0.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.os.Bundle
import androidx.navigation.NavArgs

data class PunchFragmentArgs(val schoolId: Long, val familyId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PunchFragmentArgs =
            PunchFragmentArgs(bundle.getLong("schoolId"), bundle.getLong("familyId"))
    }
}

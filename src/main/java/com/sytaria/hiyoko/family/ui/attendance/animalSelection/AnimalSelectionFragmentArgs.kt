/*
 * Holds the school and family ids passed to the animal password screen; Bundle.getLong yields 0
 * for a missing key.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnimalSelectionFragmentArgs(val schoolId: Long, val familyId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnimalSelectionFragmentArgs =
            AnimalSelectionFragmentArgs(bundle.getLong("schoolId"), bundle.getLong("familyId"))
    }
}

/*
 * Reads the required familyId from the argument Bundle and throws IllegalArgumentException when
 * the key is absent, since it has no default value.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.os.Bundle
import androidx.navigation.NavArgs

data class MissingPunchFragmentArgs(
    val familyId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingPunchFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents.
            bundle.classLoader = MissingPunchFragmentArgs::class.java.classLoader
            val __familyId : Long
            if (bundle.containsKey("familyId")) {
                __familyId = bundle.getLong("familyId")
            } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            return MissingPunchFragmentArgs(__familyId)
        }
    }
}

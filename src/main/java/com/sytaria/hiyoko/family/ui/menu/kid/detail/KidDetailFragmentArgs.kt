/*
 * Holds the kid detail screen's navigation arguments and rebuilds them from a Bundle: kidId and
 * familyId must be present, while schoolId falls back to -1.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class KidDetailFragmentArgs(
    val kidId: Long,
    val familyId: Long,
    val schoolId: Long = -1,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): KidDetailFragmentArgs {
            // Set before any read so the bundle unpacks its values with this class's loader.
            bundle.setClassLoader(KidDetailFragmentArgs::class.java.classLoader)
            val __kidId : Long
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else {
                // kidId is checked first, so a bundle missing both ids reports kidId.
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __schoolId : Long
            if (bundle.containsKey("schoolId")) {
                __schoolId = bundle.getLong("schoolId")
            } else {
                // Example: a bundle holding only kidId=5 and familyId=2 yields
                // KidDetailFragmentArgs(5, 2, -1).
                __schoolId = -1
            }
            val __familyId : Long
            if (bundle.containsKey("familyId")) {
                __familyId = bundle.getLong("familyId")
            } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            return KidDetailFragmentArgs(__kidId, __familyId, __schoolId)
        }
    }
}

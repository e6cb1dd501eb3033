/*
 * Holds the four navigation arguments for the confirmation screen and rebuilds them from a Bundle.
 * fromBundle reads each key when it is present and otherwise uses the same defaults as the
 * constructor.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All three ids default to -1 when they are not supplied.
 */
data class KidMemoryInputDataConfirmationFragmentArgs(
    val schoolId: Long = -1,
    val kidId: Long = -1,
    val familyId: Long = -1,
    val kidName: String = ""
): NavArgs {
    companion object {
        /**
         * @param bundle Bundle containing navigation arguments.
         * @return A new [KidMemoryInputDataConfirmationFragmentArgs] object.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): KidMemoryInputDataConfirmationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // parcelled contents are unpacked with the app's classes.
            bundle.classLoader = KidMemoryInputDataConfirmationFragmentArgs::class.java.classLoader
            val __schoolId: Long
            // Example: a bundle holding only kidId = 7 gives schoolId -1, kidId 7, familyId -1 and
            // the default kidName.
            __schoolId = if (bundle.containsKey("schoolId")) {
                bundle.getLong("schoolId")
            } else {
                -1
            }
            val __kidId: Long
            __kidId = if (bundle.containsKey("kidId")) {
                bundle.getLong("kidId")
            } else {
                -1
            }
            val __familyId: Long
            __familyId = if (bundle.containsKey("familyId")) {
                bundle.getLong("familyId")
            } else {
                -1
            }
            val __kidName: String?
            if (bundle.containsKey("kidName")) {
                __kidName = bundle.getString("kidName")
                if (__kidName == null) {
                    throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __kidName = ""
            }
            return KidMemoryInputDataConfirmationFragmentArgs(__schoolId, __kidId, __familyId, __kidName)
        }
    }
}

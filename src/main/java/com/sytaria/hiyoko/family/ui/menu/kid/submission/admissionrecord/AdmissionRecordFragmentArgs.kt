/*
 * Holds the navigation arguments for the admission record screen and rebuilds them from a Bundle.
 * Every key is optional: a missing long falls back to -1, a missing string to an empty string and
 * a missing boolean to false, the same as the constructor defaults.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdmissionRecordFragmentArgs(
    val schoolId: Long = -1,
    val kidId: Long = -1,
    val requestKidId: Long = -1,
    val familyId: Long = -1,
    val message: String = "",
    val kidName: String = "",
    val isSubmitted: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AdmissionRecordFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = AdmissionRecordFragmentArgs::class.java.classLoader
            return AdmissionRecordFragmentArgs(
                if (bundle.containsKey("schoolId")) bundle.getLong("schoolId") else -1.toLong(),
                if (bundle.containsKey("kidId")) bundle.getLong("kidId") else -1.toLong(),
                if (bundle.containsKey("requestKidId")) bundle.getLong("requestKidId") else -1.toLong(),
                if (bundle.containsKey("familyId")) bundle.getLong("familyId") else -1.toLong(),
                if (bundle.containsKey("message")) {
                    // A key that is present but holds null throws instead of taking the default: a
                    // bundle with only kidId=5 gives schoolId -1, kidId 5 and an empty message,
                    // but message=null fails.
                    bundle.getString("message")
                        ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                } else "",
                if (bundle.containsKey("kidName")) {
                    bundle.getString("kidName")
                        ?: throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
                } else "",
                if (bundle.containsKey("isSubmitted")) bundle.getBoolean("isSubmitted") else false,
            )
        }
    }
}

/*
 * Holds the screen's navigation arguments and rebuilds them from a Bundle: familyId, schoolId and
 * title are required, and isNewRegistration is optional.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentAccountRegisterFragmentArgs(
    val familyId: Long,
    val schoolId: Long,
    val title:String,
    val isNewRegistration: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentAccountRegisterFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PaymentAccountRegisterFragmentArgs::class.java.classLoader
            val __familyId : Long
            if (bundle.containsKey("familyId")) {
                // getLong yields a primitive, so a present key always gives a number.
                __familyId = bundle.getLong("familyId")
            } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            val __schoolId : Long
            if (bundle.containsKey("schoolId")) {
                __schoolId = bundle.getLong("schoolId")
            } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue")
            }
            val __isNewRegistration : Boolean
            if (bundle.containsKey("isNewRegistration")) {
                __isNewRegistration = bundle.getBoolean("isNewRegistration")
            } else {
                // A missing key defaults to true, matching the constructor's default. For example,
                // familyId=5, schoolId=7 and title "A" with no flag give (5, 7, "A", true).
                __isNewRegistration = true
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // A key that is present but holds null throws instead of passing an empty title
                // along.
                __title = bundle.getString("title") ?: throw IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is familyId, schoolId, title, isNewRegistration, which differs
            // from the order the keys are read in.
            return PaymentAccountRegisterFragmentArgs(__familyId, __schoolId, __title, __isNewRegistration)
        }
    }
}

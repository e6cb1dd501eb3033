/*
 * Rebuilds this screen's navigation arguments from a Bundle.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import android.os.Bundle

import androidx.navigation.NavArgs

data class UpdateUserPhoneNumFragmentArgs(
    val phoneNum2: String?,
    val phoneNum1: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateUserPhoneNumFragmentArgs {
            bundle.classLoader = UpdateUserPhoneNumFragmentArgs::class.java.classLoader

            // A missing phoneNum1 key falls back to an empty string, while a key present with a
            // null value throws.
            val phoneNum1: String = if (bundle.containsKey("phoneNum1")) {
                bundle.getString("phoneNum1")
                    ?: throw IllegalArgumentException("Argument \"phoneNum1\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // The phoneNum2 key must exist, but its value may be null, matching the nullable
            // property.
            if (!bundle.containsKey("phoneNum2")) {
                throw IllegalArgumentException("Required argument \"phoneNum2\" is missing and does not have an android:defaultValue")
            }
            val phoneNum2 = bundle.getString("phoneNum2")

            // The constructor takes phoneNum2 first and phoneNum1 second, so positional calls must
            // follow that order.
            return UpdateUserPhoneNumFragmentArgs(
                phoneNum2,
                phoneNum1,
            )
        }
    }
}

/*
 * Holds the last and first name passed to the name screen, and rebuilds them from a navigation
 * Bundle.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateUserNameFragmentArgs(
    val lastName: String,
    val firstName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateUserNameFragmentArgs {
            bundle.setClassLoader(UpdateUserNameFragmentArgs::class.java.classLoader)
            var firstName = ""
            var lastName = ""

            // A missing key leaves the name as an empty string, while a key that is present with a
            // null value throws IllegalArgumentException.
            if (bundle.containsKey("lastName")) {
                lastName = bundle.getString("lastName") ?: throw IllegalArgumentException(
                    "Argument \"lastName\" is marked as non-null but was passed a null value."
                )
            }

            if (bundle.containsKey("firstName")) {
                firstName = bundle.getString("firstName") ?: throw IllegalArgumentException(
                    "Argument \"firstName\" is marked as non-null but was passed a null value."
                )
            }
            // The constructor takes lastName first, so positional calls must keep that order.
            return UpdateUserNameFragmentArgs(lastName, firstName)
        }
    }
}

/*
 * Reads the email navigation argument from a Bundle; a missing or null value becomes an empty
 * string.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateUserEmailFragmentArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UpdateUserEmailFragmentArgs(bundle.getString("email").orEmpty())
    }
}

/*
 * Navigation directions to the name update screen, carrying last and first name as separate string
 * arguments. Each read of arguments builds a new Bundle, and as a data class, two instances with
 * equal names compare equal.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionToUpdateUserName(val lastName: String, val firstName: String) : NavDirections {
    override val actionId: Int = R.id.action_to_updateUserNameFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("lastName", this.lastName)
            result.putString("firstName", this.firstName)
            return result
        }

    override fun toString(): String =
        "ActionToUpdateUserNameFragment(lastName=$lastName, firstName=$firstName)"
}

/*
 * Navigation directions to the email update screen; each read of arguments builds a new Bundle
 * holding the email under the "email" key, so the destination must read it back under that name.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionToUpdateUserEmail(val email: String) : NavDirections {
    override val actionId: Int = R.id.action_to_updateUserEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

    override fun toString(): String = "ActionToUpdateUserEmailFragment(email=$email)"
}

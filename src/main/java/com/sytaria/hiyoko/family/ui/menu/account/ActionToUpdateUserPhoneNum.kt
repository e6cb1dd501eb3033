/*
 * Navigation directions to the phone number update screen, with phoneNum1 required and phoneNum2
 * optional. putString stores a null phoneNum2 under its key rather than omitting it, so the
 * destination always finds both keys.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * The optional phoneNum2 comes first, so positional calls must pass the second number before the
 * required one.
 */
data class ActionToUpdateUserPhoneNum(val phoneNum2: String?, val phoneNum1: String) : NavDirections {
    override val actionId: Int = R.id.action_to_updateUserPhoneNumFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNum1", this.phoneNum1)
            result.putString("phoneNum2", this.phoneNum2)
            return result
        }

    override fun toString(): String =
        "ActionToUpdateUserPhoneNumFragment(phoneNum2=$phoneNum2, phoneNum1=$phoneNum1)"
}

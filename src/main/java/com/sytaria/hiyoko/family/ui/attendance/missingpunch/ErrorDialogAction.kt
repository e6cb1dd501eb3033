/*
 * Navigation action that opens the punch-failure dialog and passes it one message string.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 *  打刻追加時にエラーが発生した場合のダイアログを表示
 */
class ErrorDialogAction(  val message: String) : NavDirections {
     override val actionId: Int = R.id.action_missingPunchFragment_to_onFailureApplyPunchDialogFragment

     override val arguments: Bundle
        get() {
        val result = Bundle()
        // A new Bundle is built on each access, holding the message under the key "message".
        result.putString("message", this.message)
        return result
    }

     override fun toString(): String = "ActionMissingPunchFragmentToOnFailureApplyPunchDialogFragment(message=$message)"

    /**
     * Equality, like hashCode, depends only on message, so two actions with the same text are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ErrorDialogAction -> this.message == other.message
            else -> return false
        }
    }

     override fun hashCode(): Int = message.hashCode()
}

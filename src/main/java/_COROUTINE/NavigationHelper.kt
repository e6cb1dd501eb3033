package _COROUTINE

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object NavigationHelper {
    /** Closes the soft keyboard that [view] of [activity] has open. */
    fun hideKeyboard(activity: Activity, view: View) {
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

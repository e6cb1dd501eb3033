/*
 * Saves an edited field into the view model when that field loses focus. Type 0 writes the first
 * name and type 1 the last name. Any other value writes the phone. The field's text is saved only
 * on blur, not on each keystroke.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import android.view.View
import android.widget.EditText

class MissingInfoFocusListener(
    private val fragment: InputMissingInfoFragment, private val type: Int
) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                if (!hasFocus) {
                    // This is the same state that FirstNameLifecycleStarter collects back into the
                    // first-name field.
                    fragment.initialUserViewModel.firstNameState.value =
                        (view as? EditText)?.text.toString()
                }
            }
            1 -> {
                if (!hasFocus) {
                    fragment.initialUserViewModel.lastNameState.value =
                        (view as? EditText)?.text.toString()
                }
            }
            else -> {
                if (!hasFocus) {
                    fragment.initialUserViewModel.phoneState.value =
                        (view as? EditText)?.text.toString()
                }
            }
        }
    }
}

/*
 * Routes a click to the fragment by the click type given at construction: 0 goes back, and any
 * other value starts registration.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import android.view.View

class ConfirmationClickListener(private val fragment: NurseryKidRegistrationConfirmationFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType) {
            0 -> fragment.onBackButtonClicked()
            else -> fragment.onRegistrationClicked()
        }
    }
}

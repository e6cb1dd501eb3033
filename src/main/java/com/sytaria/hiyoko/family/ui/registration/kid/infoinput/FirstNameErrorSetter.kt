/*
 * Shows a string-resource error on the first-name layout; a null id clears it and turns error
 * display off.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

internal class FirstNameErrorSetter(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(value: Int?) {
        fragment.binding!!.firstNameInputLayout.error = if (value != null) fragment.getString(value) else null
        fragment.binding!!.firstNameInputLayout.isErrorEnabled = value != null
    }
}

/*
 * Shows the email error from a string resource id, or disables the error display when it is null.
 */
package com.sytaria.hiyoko.family.ui.login

internal fun EmailErrorSink(fragment: LoginFragment, error: Int?) {
    fragment.binding!!.tilEmail.setErrorEnabled(
        if (error == null) {
            false
        } else {
            fragment.binding!!.tilEmail.setError(fragment.getString(error))
            true
        }
    )
}

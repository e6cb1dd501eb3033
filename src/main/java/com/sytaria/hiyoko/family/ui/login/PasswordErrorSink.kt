/*
 * Sets the password error text from a resource id before enabling it, and disables the error
 * display when the id is null.
 */
package com.sytaria.hiyoko.family.ui.login

internal fun PasswordErrorSink(fragment: LoginFragment, error: Int?) {
    fragment.binding!!.tilPassword.setErrorEnabled(
        if (error == null) {
            false
        } else {
            fragment.binding!!.tilPassword.setError(fragment.getString(error))
            true
        }
    )
}

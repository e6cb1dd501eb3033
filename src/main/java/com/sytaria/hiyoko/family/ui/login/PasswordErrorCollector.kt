/*
 * Feeds each password error value from the login view model to the sink that updates the password
 * field.
 */
package com.sytaria.hiyoko.family.ui.login

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PasswordErrorCollector(fragment: LoginFragment) {
    val loginViewModel = fragment.loginViewModel
    val flowCollector: suspend (Int?) -> Unit = {
            err: Int? ->
        PasswordErrorSink(fragment, err)
    }
    loginViewModel.passwordErrorState.collectLatest(flowCollector)
}

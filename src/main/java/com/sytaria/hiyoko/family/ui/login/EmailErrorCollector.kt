/*
 * Passes each email error value from the login view model's flow to the sink, which updates the
 * email input.
 */
package com.sytaria.hiyoko.family.ui.login

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EmailErrorCollector(fragment: LoginFragment) {
    val loginViewModel = fragment.loginViewModel
    val selectedFamilyStateFlow = loginViewModel.emailErrorState
    selectedFamilyStateFlow.collectLatest { err: Int? ->
        EmailErrorSink(fragment, err)
    }
}

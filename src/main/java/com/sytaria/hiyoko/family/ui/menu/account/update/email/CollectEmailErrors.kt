/*
 * Shows the view model's error resource id as the email field's error text; null hides the error.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UpdateUserEmailFragment.collectEmailErrors() =
    getViewModel().errorState.collectLatest { errorStringResourceId: Int? ->
        binding.tilEmail.error = errorStringResourceId?.let(::getString)
        binding.tilEmail.isErrorEnabled = errorStringResourceId != null
    }

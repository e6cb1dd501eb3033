package com.sytaria.hiyoko.family.ui.menu.account.update.email

internal fun UpdateUserEmailFragment.createUpdateViewModelFactory(): UpdateViewModelFactory {
    // The email from the navigation arguments is passed on to the view model as the starting
    // value.
    val recentEmail = navArgs.let { navArgs: UpdateUserEmailFragmentArgs -> navArgs.email }
    return UpdateViewModelFactory(
        updateViewModelFactory,
        recentEmail
    )
}

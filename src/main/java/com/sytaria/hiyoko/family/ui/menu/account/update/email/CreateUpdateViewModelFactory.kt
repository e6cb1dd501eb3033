/*
 * Builds the email view model factory from the fragment's update factory and the email taken from
 * its navigation arguments.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

internal fun UpdateUserEmailFragment.createUpdateViewModelFactory(): UpdateUserEmailViewModelFactory {
    val recentEmail = navArgs.let { navArgs: UpdateUserEmailFragmentArgs -> navArgs.email }
    return UpdateUserEmailViewModelFactory(
        updateViewModelFactory,
        recentEmail
    )
}

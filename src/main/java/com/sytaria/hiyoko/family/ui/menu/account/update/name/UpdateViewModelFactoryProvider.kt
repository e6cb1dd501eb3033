/*
 * Supplies, as a function value, a view model factory built from the fragment's
 * updateViewModelFactory and the first and last names from its navArgs. Each call builds a new
 * factory.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

class UpdateViewModelFactoryProvider (
    private val fragment: UpdateUserNameFragment,
) : () -> UpdateUserNameViewModelFactory {

    override fun invoke(): UpdateUserNameViewModelFactory =
        UpdateUserNameViewModelFactory(
            fragment.updateViewModelFactory,
            fragment.navArgs.firstName,
            fragment.navArgs.lastName
        )

}

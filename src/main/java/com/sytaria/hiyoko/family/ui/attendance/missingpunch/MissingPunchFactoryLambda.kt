/*
 * When invoked, builds the view model factory from the fragment's viewModelFactory and its
 * navigation argument familyId.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

class MissingPunchFactoryLambda(
    private val fragment: MissingPunchFragment
) : Function0<MissingPunchViewModelProviderFactory> {
    override operator fun invoke(): MissingPunchViewModelProviderFactory = MissingPunchViewModelProviderFactory(fragment.viewModelFactory, fragment.navArgs.familyId)
}

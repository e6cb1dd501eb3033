/*
 * Supplies a view model factory built from the dialog fragment's injected factory and the
 * breastfeed time in its navigation arguments; the fragment's arguments are read only when
 * invoked, not at construction.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModelProvider

class BreastfeedViewModelInitializer(private val fragment: BreastfeedDialogFragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = BreastfeedViewModelProviderFactory(fragment.viewModelFactory, fragment.navArgs.breastfeed.time)
}

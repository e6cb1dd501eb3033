/*
 * When invoked, builds the toilet view model factory from the fragment's injected factory and the
 * time and condition read from navArgsLazy.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModelProvider

class ToiletViewModelInitializer(private val fragment: ToiletDialogFragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = ToiletViewModelProviderFactory(fragment.viewModelFactory, fragment.navArgsLazy.value.toilet.time, fragment.navArgsLazy.value.toilet.condition)
}

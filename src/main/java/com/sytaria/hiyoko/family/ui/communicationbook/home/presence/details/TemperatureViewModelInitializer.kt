/*
 * When invoked, builds the temperature view model factory from the fragment's injected factory and
 * the time and value in its navigation arguments.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModelProvider

class TemperatureViewModelInitializer(private val fragment: TemperatureDialogFragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = TemperatureViewModelProviderFactory(fragment.viewModelFactory, fragment.navArgs.temperature.time, fragment.navArgs.temperature.value)
}

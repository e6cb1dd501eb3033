/*
 * When invoked, builds a new SleepViewModelFactory2 from the fragment's injected factory and its
 * navigation argument's sleep times. It therefore needs both of them to be ready.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModelProvider

class SleepViewModelFactoryProvider(private val fragment: SleepDialogFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.viewModelFactory
        val sleepFrom = fragment.navArgs.value.sleep.sleepFrom
        val sleepTo = fragment.navArgs.value.sleep.sleepTo

        return SleepViewModelFactory2(factory, sleepFrom, sleepTo)
    }
}

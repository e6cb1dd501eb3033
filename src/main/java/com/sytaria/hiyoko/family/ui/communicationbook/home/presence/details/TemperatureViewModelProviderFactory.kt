/*
 * Adapts a factory that takes a time and a temperature to ViewModelProvider.Factory, fixing both
 * values at construction.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalTime

class TemperatureViewModelProviderFactory(
    private val factory: ToiletDialogEntryPoint,
    private val time: LocalTime,
    private val temperature: Float
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted; each call returns create(time, temperature) cast to T without
     * a check, so callers must request the matching class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(time, temperature) as T
    }
}

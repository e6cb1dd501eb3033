/*
 * Adapts a BreastfeedViewModelFactory to ViewModelProvider.Factory by fixing the time passed to it
 * at construction.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalTime

class BreastfeedViewModelProviderFactory(
    private val factory: BreastfeedViewModelFactory,
    private val time: LocalTime
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and every request yields factory.create(time); because the cast to T
     * is unchecked under erasure, a request for another class fails at the caller rather than
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(time) as T
    }
}

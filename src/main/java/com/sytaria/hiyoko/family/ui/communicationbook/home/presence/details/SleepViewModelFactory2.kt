/*
 * create ignores modelClass and returns what viewModelFactory.create builds from the two times.
 * The cast to T is unchecked, so a mismatch shows up later as a ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalTime

/**
 * Holds the [SleepViewModelFactory] and the initial [LocalTime] values for [SleepViewModel].
 */
class SleepViewModelFactory2(
    private val viewModelFactory: ToiletViewModelFactory,
    private val sleepFrom: LocalTime,
    private val sleepTo: LocalTime
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.create(sleepFrom, sleepTo) as T
    }
}

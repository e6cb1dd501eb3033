/*
 * Lets a ViewModelProvider build its view model from the host factory with a fixed time and
 * amount, casting the result to the requested class.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalTime

class MilkViewModelFactory2(
    private val host: MilkViewModelFactory,
    private val time: LocalTime,
    private val amount: Int,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        host.create(time, amount) as T
}

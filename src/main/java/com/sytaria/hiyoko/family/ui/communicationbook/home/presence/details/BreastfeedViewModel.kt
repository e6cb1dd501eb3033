/*
 * Holds the picker value chosen in the breastfeed dialog and is built through an assisted factory,
 * so the caller supplies its starting time.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

class BreastfeedViewModel @AssistedInject constructor(
    @Assisted initialTime: LocalTime,
) : BaseViewModel() {

    /**
     * Starts from the initial time converted to a picker value. The dialog both writes to and
     * collects this flow, and a StateFlow does not emit a value equal to the current one.
     */
    val selectedTime = MutableStateFlow(PickerValueMapper.fromLocalTime(initialTime))

    companion object {
        // Lets viewModels() build the view model through the assisted factory with its start time
        fun provideFactory(
            assistedFactory: BreastfeedViewModelFactory,
            time: LocalTime,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(time) as T
        }
    }
}

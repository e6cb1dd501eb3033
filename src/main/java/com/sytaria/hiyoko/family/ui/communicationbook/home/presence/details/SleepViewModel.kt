/*
 * Holds the sleep dialog's start and end times as two shared flows that keep their latest value,
 * each seeded with the time passed in at creation.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The distinct assisted names let Dagger tell apart two constructor parameters of the same
 * LocalTime type.
 */
class SleepViewModel @AssistedInject constructor(
    @Assisted("sleepFrom") internal val sleepFrom: LocalTime,
    @Assisted("sleepTo") internal val sleepTo: LocalTime
) :
    BaseViewModel() {
    /**
     * replay = 1 keeps the newest time in replayCache, which the dialog reads when switching ends
     * and on OK.
     */
    val sleepFromFlow = MutableSharedFlow<LocalTime>(replay = 1).also {
        viewModelScope.launch { it.emit(sleepFrom) }
    }
    val sleepToFlow = MutableSharedFlow<LocalTime>(replay = 1).also {
        viewModelScope.launch { it.emit(sleepTo) }
    }

    companion object {
        fun provideFactory(
            assistedFactory: ToiletViewModelFactory,
            sleepFrom: LocalTime,
            sleepTo: LocalTime
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the assisted-created view model
            // cast to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(sleepFrom, sleepTo) as T
        }
    }
}

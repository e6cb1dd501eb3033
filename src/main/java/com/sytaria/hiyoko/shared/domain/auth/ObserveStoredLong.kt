package com.sytaria.hiyoko.shared.domain.auth

import androidx.paging.I0
import androidx.paging.p
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * Observes one stored Long preference as a use-case flow, with -1 when no value is stored.
 */
class ObserveStoredLong(scheduler: DefaultIoScheduler, private val preferenceStorage: PreferenceStore) : BaseUseCase<Long, Unit>(scheduler, 1) {

    override fun createFlow(parameters: Unit): Flow<Response<Long>> {
        // Throws ClassCastException if the store is any other implementation than PrefsRepository.
        val dataStore = (preferenceStorage as PrefsRepository).dataStore
        // -1 marks an absent value, so callers must not treat it as a real stored number.
        val defaultValue: Long = -1L
        val stored = PrefsRepository.observeValue(dataStore, PreferenceKeys.storedLongKey, defaultValue)
        val handler = ErrorHandler(0)
        // Failures in the stored flow go to an ErrorHandler in mode 0, which maps them as network
        // errors.
        val caught = I0(stored, 5, handler)
        return p(caught, 25)
    }
}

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
 * Observes the stored Boolean flag, defaulting to true when it was never written.
 */
class ObserveStoredFlag(scheduler: DefaultIoScheduler, private val preferenceStorage: PreferenceStore) : BaseUseCase<Boolean, Unit>(scheduler, 1) {

    override fun createFlow(parameters: Unit): Flow<Response<Boolean>> {
        val repository = preferenceStorage as PrefsRepository
        // A fresh install reads true; a light logout sets it to false, and a full logout clears it
        // back to this default.
        val defaultValue: Boolean = true
        val stored = PrefsRepository.observeValue(repository.dataStore, PreferenceKeys.storedFlagKey, defaultValue)
        // Mode 1 maps any failure to an IO error with the cause's message.
        val handler = ErrorHandler(1)
        val caught = I0(stored, 5, handler)
        return p(caught, 26)
    }
}

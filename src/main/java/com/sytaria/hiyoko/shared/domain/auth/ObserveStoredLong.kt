/*
 * Exposes the selected user id preference as a flow, passing -1 to observe as the default value.
 * On an error, ErrorHandler mode 0 classifies the cause with NetworkErrors.classifyConnectionError
 * and emits a one-item Failure.
 */
package com.sytaria.hiyoko.shared.domain.auth

import kotlinx.coroutines.flow.flow
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineDispatcher

class ObserveStoredLong(scheduler: CoroutineDispatcher, private val preferenceStorage: PreferenceStore) : BaseUseCase<Unit, Long>(scheduler, 1) {

    override fun createFlow(parameters: Unit): Flow<Any?> {
        // This cast runs when createFlow is called, outside the catch, so a store that is not a
        // PrefsRepository throws here.
        val dataStore = (preferenceStorage as PrefsRepository).dataStore
        val defaultValue: Long = -1L
        val stored = PrefsRepository.observe(dataStore, PreferenceKeys.selectedUserId, defaultValue)
        val handler = ErrorHandler(0)
        val caught = stored.catch(handler)
        return flow { caught.collect(ResultFlowCollector(this, 0)) }
    }
}

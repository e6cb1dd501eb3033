/*
 * Exposes the stored logout preference as a flow, passing true to PrefsRepository.observe as the
 * default value. On a read error, ErrorHandler mode 1 emits a Failure holding one IO AppError with
 * the cause's message.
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

class ObserveStoredFlag(scheduler: CoroutineDispatcher, private val preferenceStorage: PreferenceStore) : BaseUseCase<Unit, Boolean>(scheduler, 1) {

    override fun createFlow(parameters: Unit): Flow<Any?> {
        val repository = preferenceStorage as PrefsRepository
        val defaultValue: Boolean = true
        val stored = PrefsRepository.observe(repository.dataStore, PreferenceKeys.logout, defaultValue)
        val handler = ErrorHandler(1)
        // Because catch sits upstream of the collect below, the Failure it emits reaches
        // ResultFlowCollector the same way stored values do.
        val caught = stored.catch(handler)
        return flow { caught.collect(ResultFlowCollector(this, 1)) }
    }
}

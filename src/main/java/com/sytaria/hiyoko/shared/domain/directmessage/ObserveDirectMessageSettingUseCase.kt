package com.sytaria.hiyoko.shared.domain.directmessage

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ObserveDirectMessageSettingUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
    private val json: Json,
) : BaseUseCase<Unit, List<DirectMessageDraft>>(scheduler) {
    /**
     * With nothing stored yet an empty list is read ("[]", as the storage writes one), so the
     * first draft can be saved and a sent one removed.
     */
    override fun createFlow(parameters: Unit): Flow<List<DirectMessageDraft>> {
        return preferenceStorage.observe(PreferenceKeys.directMessageDrafts, "[]")
            .filter { it.isNotEmpty() }
            .map { json.decodeFromString<List<DirectMessageDraft>>(it) }
    }

}

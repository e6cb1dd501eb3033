/*
 * Builds a Flow of home photos for one presence combook. fetchPresence reads two preference
 * values, taken as the organization id and viewer user code, then passes them with the params to
 * PhotoAtHomeRepository.fetchPhotos; execute only delegates to it.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PhotoAtHomeRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher

class PresenceSyncUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PhotoAtHomeRepository,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<PresenceParams2, Flow<List<PhotoAtHome>>>(scheduler) {

    override suspend fun execute(parameters: PresenceParams2): Flow<List<PhotoAtHome>> = fetchPresence(parameters)

    suspend fun fetchPresence(parameters: PresenceParams2): Flow<List<PhotoAtHome>> {
        val presenceCombookId = parameters.presenceCombookId
        // first() suspends until the flow emits once, here and on the next line; either cast
        // throws if the value is null or not a Long.
        val organizationID: Long = (preferenceStorage).observeValueThree().first() as Long
        val viewerUserCode: Long = (preferenceStorage).observeValueTwo().first() as Long

        return repository.fetchPhotos(presenceCombookId, organizationID, viewerUserCode, parameters.date, parameters.forceFetch)
    }

}

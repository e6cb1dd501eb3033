/*
 * Streams the just-family flag paired with three stored IDs, with each emission wrapped in
 * Success. The flag flow is zipped with a combined ID flow, so the n-th flag value pairs with the
 * n-th ID triple and output ends when either side ends.
 */
package com.sytaria.hiyoko.shared.domain.common

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.zip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.CoroutineDispatcher

/**
 * just-family フラグと ID３点をまとめて購読する UseCase。
 */
class ObserveSettingsFlowUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Pair<Boolean, Triple<Long, Long, Long>>>(scheduler, 1) {

    /**
     * The Triple order is three, two, one, matching the argument order; a non-Long value fails its
     * cast, and the empty catch then ends the flow silently.
     */
    override fun createFlow(parameters: Unit) =
        (preferenceStorage as PrefsRepository).let { repository ->
            repository.observe(PreferenceKeys.justFamilySelected, false)
                .zip(
                    zip(
                        repository.observeValueThree(),
                        repository.observeValueTwo(),
                        repository.observeValueOne()
                    ) { three, two, one -> Triple(three as Long, two as Long, one as Long) }
                ) { justSelected, ids -> justSelected to ids }
                .catch { }
                .map { Success(it) }
        }
}

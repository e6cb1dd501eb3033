/*
 * Exposes the previous system news ID from the preference store as a Flow of Success results. It
 * falls back to -1 both when nothing is stored and when reading fails.
 */
package com.sytaria.hiyoko.shared.domain.news

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** プリファレンスに保存された最新のお知らせIDをFlowとして監視します (未保存時は -1) */
class ObserveLatestNewsIdUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) :
    BaseUseCase<Unit, Long>(ioDispatcher) {
    override fun createFlow(
        parameters: Unit,
    ): Flow<Result<Long>> {
        // catch sits before map, so a read error becomes a single -1 wrapped in Success like any
        // other value, and the flow then completes. Errors thrown after map are not caught.
        return preferenceStorage.observe(PreferenceKeys.previousSystemNewsId, -1L)
            .catch { emit(-1L) }
            .map { Success(it) }
    }
}

/*
 * Reads or writes one long timestamp in the preference store, with the action fixed by the mode
 * given at construction. execute dispatches on that mode. The three observe modes read a
 * mode-selected key once, giving -1 when the key is unset. The two save modes write one field from
 * the passed params. Exceptions raised while touching the store come back as a Failure holding a
 * single IO AppError instead of being thrown.
 */
package com.sytaria.hiyoko.shared.domain.agreement

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.cache.CacheTtlParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.inappupdate.InAppUpdateCheckParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/**
 * プリファレンスに保存されたタイムスタンプを読み書きする UseCase。
 *
 * - mode によって観測系 / 保存系の処理を切り替える。
 */
internal class PreferenceTimestamps(
    scheduler: CoroutineDispatcher,
    private val preferences: PreferenceStore,
    private val mode: Int
) : BaseUseCase<Any?, Any?>(scheduler) {

    /**
     * params is ignored by the observe modes, must be a CacheTtlParams for mode 2, and must be an
     * InAppUpdateCheckParams for mode 4 and for any unlisted mode.
     */
    override suspend fun execute(params: Any?): Any? {
        return when (mode) {
            MODE_OBSERVE_AGREEMENT -> observeValue()
            MODE_OBSERVE_HEALTH_EXAM_CACHE_CLEAR -> observeValue()
            MODE_OBSERVE_IN_APP_UPDATE_TIME -> observeValue()
            MODE_SAVE_HEALTH_EXAM_CACHE_CLEAR_TTL -> saveCacheTtl(params as CacheTtlParams)
            MODE_SAVE_IN_APP_UPDATE_TIME -> saveUpdateTime(params as InAppUpdateCheckParams)
            else -> saveUpdateTime(params as InAppUpdateCheckParams)
        }
    }

    /**
     * first() takes the first value the flow emits and stops collecting, so the caller gets a
     * one-off snapshot rather than a stream.
     */
    private suspend fun observeValue(): Any = try {
        val key = when (mode) {
            MODE_OBSERVE_AGREEMENT -> PreferenceKeys.lastCheckedAgreementVersionTime
            MODE_OBSERVE_HEALTH_EXAM_CACHE_CLEAR -> PreferenceKeys.lastCacheClearTimeOfHealthExamination
            MODE_OBSERVE_IN_APP_UPDATE_TIME -> PreferenceKeys.lastCheckedInAppUpdateTime
            else -> PreferenceKeys.lastCheckedInAppUpdateTime
        }
        // 未設定時は -1 を返す
        Success(preferences.observe(key, -1L).first())
    } catch (e: Exception) {
        Failure(listOf(AppError(ErrorType.IO, e.message)))
    }

    /**
     * Stores params.ttl under the health exam cache clear key, which is the same key mode 1 reads
     * back.
     */
    private suspend fun saveCacheTtl(params: CacheTtlParams): Any = try {
        preferences.setValue(PreferenceKeys.lastCacheClearTimeOfHealthExamination, params.ttl)
        Success(Unit)
    } catch (e: Exception) {
        Failure(listOf(AppError(ErrorType.IO, e.message)))
    }

    /**
     * Writes under the key that mode 3 observes.
     */
    private suspend fun saveUpdateTime(params: InAppUpdateCheckParams): Any = try {
        preferences.setValue(PreferenceKeys.lastCheckedInAppUpdateTime, params.time)
        Success(Unit)
    } catch (e: Exception) {
        Failure(listOf(AppError(ErrorType.IO, e.message)))
    }

    internal companion object {
        const val MODE_OBSERVE_AGREEMENT = 0
        const val MODE_OBSERVE_HEALTH_EXAM_CACHE_CLEAR = 1
        const val MODE_SAVE_HEALTH_EXAM_CACHE_CLEAR_TTL = 2
        const val MODE_OBSERVE_IN_APP_UPDATE_TIME = 3
        const val MODE_SAVE_IN_APP_UPDATE_TIME = 4
    }
}

/*
 * Writes the ID from NewsDetailParams into the previous system news ID preference, the same key
 * ObserveLatestNewsIdUseCase reads.
 */
package com.sytaria.hiyoko.shared.domain.news

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 指定されたお知らせIDをプリファレンスに保存するユースケースです。
 */
class SaveNewsIdUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<NewsDetailParams, Unit>(ioDispatcher) {
    override suspend fun execute(params: NewsDetailParams): Result<Unit> {
        val newsId = params.id
        preferenceStorage.setValue(PreferenceKeys.previousSystemNewsId,newsId)
        // Success is returned only after setValue returns. An exception from the write skips it
        // and reaches the caller.
        return Success(Unit)
    }
}

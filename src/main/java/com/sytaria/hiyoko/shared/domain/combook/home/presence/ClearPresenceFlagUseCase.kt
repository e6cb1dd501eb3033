/*
 * Writes false to the stored displaySaveInitialValueDialog preference and reports Success(Unit);
 * the request value is accepted but never read.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class ClearPresenceFlagUseCase(
    schedulerProvider: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<PresenceRefreshRequest, Any?>(schedulerProvider) {

    override suspend fun execute(value: PresenceRefreshRequest) = clearFlag(value)

    /**
     * The preference write is awaited before returning, so a caller that sees Success knows
     * setValue has finished, and any exception from setValue leaves this method.
     */
    private suspend fun clearFlag(value: PresenceRefreshRequest): Success<Unit> {
        preferenceStorage.setValue<Boolean>(PreferenceKeys.displaySaveInitialValueDialog, false)
        return Success(Unit)
    }
}

/*
 * Writes the just-family flag to preferences and reports Success; the store must be a
 * PrefsRepository or the cast throws.
 */
package com.sytaria.hiyoko.shared.domain.common

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

/* ───── just-family フラグ保存 ───── */
class SetFlagUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<SelectedParams, Unit>(scheduler, 2) {

    /**
     * Any exception from setValue propagates out of execute, so Success is returned only after the
     * write call returns.
     */
    override suspend fun execute(params: SelectedParams): Success<Unit> {
        (preferenceStorage as PrefsRepository)
            .setValue(PreferenceKeys.justFamilySelected, params.selected)
        return Success(Unit)
    }
}

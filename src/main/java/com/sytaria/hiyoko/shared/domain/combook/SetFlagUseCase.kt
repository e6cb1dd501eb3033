/*
 * Stores the combook validation disabled flag in the preference store from the given param and
 * reports success.
 */
package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class SetFlagUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore
): BaseUseCase<DisabledParam, Unit>(scheduler) {

    override suspend fun execute(params: DisabledParam): Success<Unit> =
        setFlag(params)

    /**
     * Always returns Success once setValue returns; no try block is here, so any exception the
     * store throws passes to the caller.
     */
    suspend fun setFlag(param: DisabledParam): Success<Unit> {
        preferenceStorage.setValue(
            key = PreferenceKeys.combookValidationDisabled,
            value = param.disabled
        )
        return Success(Unit)
    }
}

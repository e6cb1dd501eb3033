/*
 * Streams the just-family flag from preferences, defaulting to false when unset, with each value
 * wrapped in Success; the injected store must be a PrefsRepository or the cast throws.
 */
package com.sytaria.hiyoko.shared.domain.common

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher

/**
 * bool 1 つだけ監視するシンプル版（Params = Unit）。
 */
class ObserveBooleanPrefUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Boolean>(scheduler, 1) {

    /**
     * An upstream error is swallowed by the empty catch, so the flow just completes without
     * emitting any failure.
     */
    override fun createFlow(parameters: Unit) =
        (preferenceStorage as PrefsRepository)
            .observe(PreferenceKeys.justFamilySelected, false)
            .catch { }
            .map { Success(it) }
}

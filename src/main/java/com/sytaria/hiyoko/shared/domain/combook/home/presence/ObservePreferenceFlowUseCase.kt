package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** Observes whether the save-initial-value dialog is still to be shown (ClearPresenceFlagUseCase turns it off). */
class ObservePreferenceFlowUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Boolean>(scheduler) {
    override fun createFlow(params: Unit) =
        preferenceStorage.observe(PreferenceKeys.displaySaveInitialValueDialog, true)
}

package com.sytaria.hiyoko.shared.domain.family

import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.auth.ErrorHandler
import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユースケース：現在の家族IDを監視する(Flow版)
 */
class ObserveFamilyUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Long?>(ioDispatcher, 1) {

    /**
     * Emits the current family ID as it changes, passing the preference flow through catch with
     * ErrorHandler before wrapping it in IndexedFlowSwitch.
     */
    override fun createFlow(parameters: Unit): Flow<Any?> {
        val familyIdFlow = preferenceStorage.observeValueOne()
        // 家族IDのFlowを変換してから返す
        val transform = ErrorHandler(3)
        val transformed = familyIdFlow.catch(transform)
        return IndexedFlowSwitch(transformed, 2)
    }
}

package com.sytaria.hiyoko.shared.domain.family

import androidx.paging.I0
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStorage
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.auth.ErrorHandler
import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * ユースケース：現在の家族IDを監視する(Flow版)
 */
class ObserveFamilyUseCase(
    ioDispatcher: DefaultIoScheduler,
    private val preferenceStorage: PreferenceStorage,
) : BaseUseCase<Unit, Long?>(ioDispatcher, 1) {

    /**
     * Emits the current family ID as it changes, passing the preference flow through I0 with
     * ErrorHandler before wrapping it in IndexedFlowSwitch.
     */
    override fun executeFlow(parameters: Unit): Flow<Long?> {
        val familyIdFlow = preferenceStorage.getCurrentFamilyId()
        // 家族IDのFlowを変換してから返す
        val transform = ErrorHandler(3, null, 8)
        val transformed = I0(familyIdFlow, 5, transform)
        return IndexedFlowSwitch(transformed, 2)
    }
}

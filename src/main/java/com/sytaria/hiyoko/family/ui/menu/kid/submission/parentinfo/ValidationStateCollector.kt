package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ValidationStateCollector(
    private val scope: CoroutineScope,
    private val fragment: KidMemoryParentInfoFragment
) {
    suspend fun collect() {
        // collectLatest drops an in-progress section update once a newer workplace state is
        // emitted.
        IndexedFlowSwitch(fragment.parentInfoViewModel.workplaceInfoState, 5)
            .collectLatest(WorkplaceSectionUpdater(fragment)::emit)
    }
}

/*
 * Collects the workplace info state through IndexedFlowSwitch, drops each pair where the workplace
 * or the setting is null, and hands the rest to WorkplaceSectionUpdater, cancelling any unfinished
 * update when newer state arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.IndexedFlowSwitch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ValidationStateCollector(
    private val scope: CoroutineScope,
    private val fragment: KidMemoryParentInfoFragment
) {
    suspend fun collect() {
        IndexedFlowSwitch(fragment.parentInfoViewModel.workplaceInfoState, 5)
            .mapNotNull { (workplace, setting) -> if (workplace == null || setting == null) null else workplace to setting }
            .collectLatest(WorkplaceSectionUpdater(fragment)::update)
    }
}

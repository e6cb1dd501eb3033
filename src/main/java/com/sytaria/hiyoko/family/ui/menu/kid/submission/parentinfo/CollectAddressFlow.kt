package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.IndexedFlowSwitch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops an unfinished item rebuild when a newer address arrives, so only the latest
 * address reaches the adapter.
 */
internal suspend fun KidMemoryParentInfoFragment.collectAddressFlow() {
    // Address state passed through variant 5 of the shared flow operator
    IndexedFlowSwitch(getParentInfoViewModel().addressState, 5).collectLatest { address ->
        applyAddressToItems(address)
    }
}

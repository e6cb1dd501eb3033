/*
 * Renders the custom remark items each time the remark list emits, dropping any render that is out
 * of date.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import kotlinx.coroutines.flow.collectLatest

internal suspend fun KidMemoryRemarksFragment.observeRemarksState() {
    kidMemoryRemarksViewModel.remarkList.collectLatest { items ->
        renderCustomItems(items)
    }
}

/*
 * Renders every remark item the remarks view model emits through RemarkItemRenderer while the
 * calling coroutine stays active.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import kotlinx.coroutines.CoroutineScope

class RemarkItemCollector(
    private val fragment: KidMemoryRemarksFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.remarksViewModel.remarkItem.collect(RemarkItemRenderer(fragment))
    }
}

/*
 * Collects the data-update flow with ResultFlowCollector wrapping KidInfoFlowCollector in mode 0,
 * the branch that fills the form.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector

internal suspend fun collectDataUpdates(fragment: KidMemoryKidInfoFragment) {
    fragment.dataUpdateDetailsViewModelDelegate.value.dataUpdateFlow.collect(
        ResultFlowCollector(KidInfoFlowCollector(fragment, 0), 10)
    )
}

/*
 * Merges four boolean event flows from the fragment's view model into Quadruple values for
 * AdmissionRecordUiCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class AdmissionFlagsCollector(private val fragment: AdmissionRecordFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits nothing until all four flows have emitted; after that, any change re-sends
        // the latest four values.
        combine(
            fragment.viewModel.eventFlowOne,
            fragment.viewModel.eventFlowThree,
            fragment.viewModel.eventFlowFive,
            fragment.viewModel.eventFlowSix
        ) { one, three, five, six ->
            AdmissionFlagsCombiner()(one, three, five, six)
        }.collect(AdmissionRecordUiCollector(fragment, 3))
    }
}

/*
 * Keeps the submitted-combook milk section in step with the details view model and the empty
 * message. Each time any source emits, the fragment's combined result drives a fresh adapter
 * update.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SubmittedPresenceCollector2(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend fun collect() {
        val stateSource = fragment.getPresenceCombookDetailsViewModel()
        // This is the same call as stateSource, so the state and the records come from one view
        // model.
        val warningSource = fragment.getPresenceCombookDetailsViewModel()
        val infoSource = fragment.presenceCombookViewModel.value as PresenceCombookViewModel
        // fragment::updateInfo merges the three values. Its result is destructured into the
        // enabled flag and the records, and collectLatest drops an update still running when new
        // values arrive.
        combine(
            stateSource.milkState,
            warningSource.milks,
            infoSource.emptyMessage,
            fragment::updateInfo,
        ).collectLatest { (isMilkEnabled, milkRecords) ->
            SubmittedPresenceStateUpdater(
                fragment = fragment,
            ).update(isMilkEnabled = isMilkEnabled, milkRecords = milkRecords)
        }
    }
}

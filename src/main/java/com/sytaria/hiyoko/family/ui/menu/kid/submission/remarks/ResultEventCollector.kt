/*
 * Collects the remarks view model's result events through IndexedFlowSwitch and passes each event
 * to a fresh KidMemoryDraftSavedHandler.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * ViewModel の実行結果イベントを処理する。
 */
class ResultEventCollector(
    private val fragment: KidMemoryRemarksFragment
) {

    /**
     * 収集処理を実行。
     */
    suspend fun collect(scope: CoroutineScope) {
        val viewModel = fragment.remarksViewModelOf()
        // collectLatest cancels a handle call that is still running when the next event arrives,
        // so only the newest event's handling runs to the end.
        IndexedFlowSwitch(viewModel.resultEvents, 5).collectLatest { event ->
            KidMemoryDraftSavedHandler(fragment)
                .handle(event)
        }
    }
}

/*
 * Publishes a fetched summary in a fixed order: summaryState becomes Success first, then the same
 * summary is sent to pickupChannel, a suspending call.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary

/**
 * 取得したサマリーを成功状態として反映し、送出する。
 */
class HomeCombookCoroutine(
    private val viewModel: HomeCombookViewModel,
    private val summary: HomeCombookSummary,
) {
    suspend fun run() {
        viewModel.summaryState.value =
            HomeCombookSummaryState.Success(
                summary,
            )

        viewModel.pickupChannel.send(summary)
    }
}

package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkListQueryParams

internal class LoadMilkListJob(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val combookId: Long,
) {
    /**
     * Fetches the milk entries for this combook. On failure only showError runs.
     */
    suspend operator fun invoke() {
        viewModel.getMilkListUseCase.executeWithDispatcher(
            params = MilkListQueryParams(combookId)
        ).fold(
            error = { e -> viewModel.showError(e) },
            success = { milks -> viewModel.handleMilkList(milks) }
        )
    }
}

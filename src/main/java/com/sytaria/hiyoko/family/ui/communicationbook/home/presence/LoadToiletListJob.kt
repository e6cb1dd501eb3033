package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdQueryParams

internal class LoadToiletListJob(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val combookId: Long,
) {
    /**
     * Fetches the toilet entries for this combook. A failure goes to showError and the list
     * handler is not called.
     */
    suspend operator fun invoke() {
        viewModel.getToiletListUseCase.executeWithDispatcher(
            params = PresenceCombookIdQueryParams(combookId)
        ).fold(
            error = { e -> viewModel.showError(e) },
            success = { toilets -> viewModel.handleToiletList(toilets) }
        )
    }
}

/*
 * Fetches the milk list for one combook and hands either the error or the list back to the view
 * model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams2

internal class LoadMilkListJob(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val combookId: Long,
) {
    suspend operator fun invoke() {
        // Only one fold branch runs on each call.
        viewModel.milkUseCase.executeWithDispatcher(
            params = PresenceCombookIdParams2(combookId)
        ).fold(
            onFailure = { e -> viewModel.showError(e) },
            onSuccess = { milks -> viewModel.handleMilkList(milks) }
        )
    }
}

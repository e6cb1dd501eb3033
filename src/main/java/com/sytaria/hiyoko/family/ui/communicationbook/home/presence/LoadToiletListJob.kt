/*
 * Fetches the toilet list for one combook and hands either the error or the list back to the view
 * model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdQueryParams

internal class LoadToiletListJob(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val combookId: Long,
) {
    suspend operator fun invoke() {
        // Only one fold branch runs on each call.
        viewModel.toiletUseCase.executeWithDispatcher(
            params = SchoolCombookIdQueryParams(combookId)
        ).fold(
            onFailure = { e -> viewModel.showError(e) },
            onSuccess = { toilets -> viewModel.handleToiletList(toilets) }
        )
    }
}

/*
 * Fetches the breastfeed list for one record through the view model's use case, then sends a
 * failure to showError or the loaded list to handleBreastfeedList.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdValue

class BreastfeedListLoader(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val recordId: Long
) {
    suspend fun load() {
        val result = viewModel.breastfeedUseCase.executeWithDispatcher(
            PresenceCombookIdValue(recordId)
        )
        result.fold(
            onFailure = viewModel::showError,
            onSuccess = viewModel::handleBreastfeedList
        )
    }
}

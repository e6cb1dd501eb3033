/*
 * Fetches a record's explicit-none breastfeed state through the view model's use case, then sends
 * a failure to showError or the value to handleExplicitNoneBreastfeed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.CombookIdParams

class ExplicitNoneBreastfeedLoader(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val recordId: Long
) {
    suspend fun load() {
        val result =
            viewModel.explicitNoneBreastfeedUseCase.executeWithDispatcher(
                CombookIdParams(recordId)
            )
        result.fold(
            onFailure = viewModel::showError,
            onSuccess = viewModel::handleExplicitNoneBreastfeed
        )
    }
}

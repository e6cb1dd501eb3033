/*
 * Fetches the temperature list for one presence ID through the view model's use case, routing
 * failure to showError and success to handleTemperatureList.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdParams

internal class TemperatureListLoader(
    private val viewModel: PresenceCombookDetailsViewModel,
    private val presenceId: Long
) {

    suspend fun load() {
        viewModel.temperatureUseCase
            .executeWithDispatcher(SchoolCombookIdParams(presenceId))
            .fold(
                onFailure = viewModel::showError,
                onSuccess = viewModel::handleTemperatureList
            )
    }
}

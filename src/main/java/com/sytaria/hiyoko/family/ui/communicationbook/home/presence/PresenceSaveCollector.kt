/*
 * Observes the combook validation use case and passes every emitted value to a
 * SwitchingFlowCollector built with the view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceSaveCollector(
    private val viewModel: PresenceCombookViewModel
) {
    suspend fun collect() {
        viewModel
            .getCombookValidationUseCase
            .observe(Unit)
            .collect(
                SwitchingFlowCollector(14, viewModel)
            )
    }
}

/*
 * Refreshes the view model each time the selected family id flow emits, ignoring the emitted
 * value.
 */
package com.sytaria.hiyoko.family.ui.menu

internal class MenuRefreshCollector(
    private val viewModel: MenuViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getSelectedFamilyIdUseCase.observe(
            Unit
        ).collect {
            viewModel.refresh()
        }
    }
}

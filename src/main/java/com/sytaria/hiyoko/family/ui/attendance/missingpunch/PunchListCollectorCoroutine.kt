/*
 * Applies one families emission to the screen by filling the row adapter, then setting the footer,
 * then asking the view model to refresh.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch


internal class PunchListCollectorCoroutine(
    private val punchFragment: MissingPunchFragment
) {
    suspend fun run(families: List<MissingPunchItem>) {
        punchFragment.run {
            missingPunchAdapter.submitList(families)
            footerAdapter.submitList(
                listOf(
                    if (viewModel.familiesFlow.value) {
                        MissingPunchFooterUiState.Available.INSTANCE
                    } else {
                        MissingPunchFooterUiState.Disable.INSTANCE
                    }
                )
            )

            // Runs after each submitted list, so every families emission leads to one refresh
            // call.
            viewModel.refreshData()
        }
    }
}

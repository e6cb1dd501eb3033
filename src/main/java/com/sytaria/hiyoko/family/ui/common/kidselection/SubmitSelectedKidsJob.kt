/*
 * Clears the loading flag before emitting the chosen kid ids on the view model's event stream.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

internal class SubmitSelectedKidsJob(
    private val viewModel: KidSelectionViewModel,
    private val kidIds: List<Long>
) {
    suspend operator fun invoke() {
        viewModel._loadingState.value = false
        viewModel._event.emit(kidIds)
    }
}

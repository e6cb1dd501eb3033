/*
 * Runs until cancelled, passing each value observed from the view model's selected-family use case
 * to a ParentInfoResultCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class CollectRefreshTriggerAction(
    private val viewModel: KidMemoryParentInfoViewModel,
) {
    suspend operator fun invoke() {
        this.viewModel.selectedFamilyIdUseCase.observe(Unit).collect(
            ParentInfoResultCollector(
                this.viewModel,
                2
            )
        )
    }
}

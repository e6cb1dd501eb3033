package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class ObserveCombinedStateJob(
    private val fragment: SubmittedPresenceCombookFragment,
) {
    suspend operator fun invoke() {
        val model = fragment.getPresenceCombookViewModel()

        // The view updates only when each of the three flows has emitted at least once; after that
        // any one emitting rebuilds the combined value.
        combine(
            model.presenceAndSettings,
            fragment.pickupDetailViewModel.value.canSaveState,
            fragment.presenceCombookViewModel.value.saveEnabledState,
            PresenceCombineFunction()
        ).collectLatest(SubmittedViewUpdater(fragment))
    }
}

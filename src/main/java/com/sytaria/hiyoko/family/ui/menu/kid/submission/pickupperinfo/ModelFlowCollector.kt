/*
 * Sends each pickupperIdState value to a FirstNameKanjiErrorUpdater; collectLatest cancels an
 * unfinished update once a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.collectLatest

class ModelFlowCollector(
    private val fragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        with(fragment.viewModel) {
            pickupperIdState.collectLatest(FirstNameKanjiErrorUpdater(fragment)::invoke)
        }
    }
}

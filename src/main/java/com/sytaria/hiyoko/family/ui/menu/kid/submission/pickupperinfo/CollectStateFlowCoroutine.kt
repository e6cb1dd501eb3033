/*
 * Collects the view model's validation state and hands each value to a FirstNameKanaErrorUpdater;
 * collectLatest cancels an unfinished update when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.collectLatest

private suspend fun collectStateFlowCoroutine(fragment: KidMemoryPickupperInfoFragment) {
    fragment.viewModel.validationState
        .collectLatest(FirstNameKanaErrorUpdater(fragment)::invoke)
}

internal class CollectStateFlowCoroutine(private val fragment: KidMemoryPickupperInfoFragment) {
    suspend operator fun invoke() = collectStateFlowCoroutine(fragment)
}

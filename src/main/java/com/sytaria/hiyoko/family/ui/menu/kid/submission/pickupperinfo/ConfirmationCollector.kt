/*
 * Collects the latest value of the view model's confirmationState and passes each one to
 * ShowPostCodeMessage, with a plain-named wrapper that takes the fragment explicitly.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.collectLatest

internal suspend fun KidMemoryPickupperInfoFragment.ConfirmationCollector() = viewModel.confirmationState.collectLatest { string ->
    this.ShowPostCodeMessage(string)
}

@JvmName("collectConfirmations")
internal suspend fun ConfirmationCollector(fragment: KidMemoryPickupperInfoFragment) = fragment.ConfirmationCollector()

/*
 * Passes each latest phoneNumberFlow value to PhoneNumberRenderer, dropping any render still in
 * progress.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.collectLatest

internal suspend fun KidMemoryPickupperInfoFragment.PhoneNumberCollector() = viewModel.phoneNumberFlow.collectLatest {
    this.PhoneNumberRenderer(it)
}

/*
 * Collects the view model's uiState and hands each value to a PickupperResultCollector built for
 * the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

internal suspend inline fun ViewEventCollector(pickupperFragment: KidMemoryPickupperInfoFragment) {
    val viewModel = pickupperFragment.viewModel
    viewModel.uiState.collect(PickupperResultCollector(pickupperFragment))
}

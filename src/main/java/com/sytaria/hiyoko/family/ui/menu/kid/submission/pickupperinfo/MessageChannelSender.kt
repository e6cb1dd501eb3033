/*
 * Takes an address search result and sends its address to the view model's pendingEffects.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.shared.util.AddressSearchResult
import com.sytaria.hiyoko.shared.util.AddressSearchSuccess

private suspend inline fun MessageChannelSender(
    viewModel: KidMemoryPickupperInfoViewModel,
    source: AddressSearchResult
) {
    // Only an AddressSearchSuccess is accepted; any other AddressSearchResult throws
    // ClassCastException, so callers must check the result first.
    val address = (source as AddressSearchSuccess).address
    viewModel.pendingEffects.send(address)
}

// A found address is passed on through this.
internal suspend fun sendFoundAddress(viewModel: KidMemoryPickupperInfoViewModel, source: AddressSearchResult) = MessageChannelSender(viewModel, source)

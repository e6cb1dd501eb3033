/*
 * Collects the view model's effects through IndexedFlowSwitch and hands each one to
 * AddressTextUpdater.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import kotlinx.coroutines.flow.collectLatest

/**
 * viewModel.effects を収集し、受け取った住所を入力欄に反映する。
 */
suspend inline fun AddressFlowCollector(pickupperFragment: KidMemoryPickupperInfoFragment) {
    val viewModel = pickupperFragment.viewModel
    // collectLatest cancels an unfinished handler when a newer effect arrives.
    IndexedFlowSwitch(viewModel.effects, 5).collectLatest { effect ->
        AddressTextUpdater(effect, pickupperFragment)
    }
}

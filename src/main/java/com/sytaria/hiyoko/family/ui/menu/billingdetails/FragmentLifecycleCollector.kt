/*
 * Repeats LoadBillingDetailsBlock for the details fragment each time the given fragment's view
 * lifecycle reaches state, and suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// ビューのライフサイクルが state 以上の間、ブロックを繰り返し実行する
suspend fun collectFragmentLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    detailsFragment: BillingHistoryDetailsFragment
) {
    // viewLifecycleOwner throws when no view exists, so call this only while the view is alive.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state = state, block = LoadBillingDetailsBlock(detailsFragment))
}

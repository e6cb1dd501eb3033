/*
 * Collects the view model's events through ViewModelFlowCollector while the fragment's view
 * lifecycle is at least state, and starts collection again each time the lifecycle reenters that
 * state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleRepeatCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: GrowthRecordDetailsFragment,
) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ViewModelFlowCollector(detailFragment).collect()
        }
    }
}

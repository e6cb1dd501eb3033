/*
 * Mirrors the view model's boolean state onto the update button's enabled flag while the view
 * lifecycle is at least in the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RepeatOnStartedLaunchFirst(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: PickupperDetailFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
            launch {
                // collectLatest drops any older value still being handled when a newer one
                // arrives; true enables the button and false disables it.
                detailFragment.pickupperDetailViewModel.state.collectLatest { enabled ->
                    detailFragment.binding!!.btnUpdatePickupper.isEnabled = enabled
                }
            }
        }
    }
}

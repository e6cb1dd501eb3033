/*
 * While the fragment's view lifecycle is at least in the given state, this collects the view
 * model's save results and shows each one as error text on the address field. Collection stops
 * when the lifecycle falls below that state and restarts when it returns.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

private suspend fun repeatOnLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    fragment1: KidMemoryPickupperInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        fragment1.viewModel.saveResult
            .collectLatest { saveResult ->
                fragment1.showErrorText(fragment1.binding.tvAddress, saveResult)
            }
    }
}

// The screen starts it through this.
internal suspend fun collectSaveResults(fragment: Fragment, state: Lifecycle.State, pickupperFragment: KidMemoryPickupperInfoFragment) =
    repeatOnLifecycleCoroutine(fragment, state, pickupperFragment)

/*
 * Sends each selectedProfile value from profileSettingsViewModel to a ResultFlowCollector built
 * around requireError on the fragment, while the view lifecycle is at least lifecycleState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector
import kotlinx.coroutines.flow.FlowCollector

suspend fun sharedSettingsLifecycleCollector(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    pickupperInfoFragment: KidMemoryPickupperInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // collect handles every value in order, and the wrapped FlowCollector calls requireError
        // with each value it receives.
        pickupperInfoFragment.profileSettingsViewModel.value
            .selectedProfile.collect(ResultFlowCollector(
                FlowCollector { pickupperInfoFragment.requireError(it) }, 10))
    }
}

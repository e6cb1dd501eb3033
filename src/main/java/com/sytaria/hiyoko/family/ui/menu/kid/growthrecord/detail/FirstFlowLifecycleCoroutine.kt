/*
 * Runs FirstFlowCollectCoroutine on detailsFragment only while fragment's view lifecycle is at
 * least state, cancelling it below that state and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FirstFlowLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    detailsFragment: GrowthRecordDetailsFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        FirstFlowCollectCoroutine(detailsFragment)
    }
}

/*
 * Shows each errorState value as error text on the kana last-name field, collecting only while the
 * fragment's view lifecycle is at least lifecycleState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun kanaErrorLifecycleCollector(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    pickupperInfoFragment: KidMemoryPickupperInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        pickupperInfoFragment.getViewModel().errorState.collectLatest {
            // Throws if the binding is null when a value arrives.
            val binding = pickupperInfoFragment.binding!!
            pickupperInfoFragment.showErrorText(binding.tvLastNameKana, it)
        }
    }
}

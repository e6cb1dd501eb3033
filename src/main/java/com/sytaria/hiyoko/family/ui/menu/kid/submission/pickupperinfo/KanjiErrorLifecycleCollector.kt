/*
 * Shows each pickupperOrderState value as error text on the kanji last-name field, collecting only
 * while the view lifecycle is at least lifecycleState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun kanjiErrorLifecycleCollector(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    pickupperInfoFragment: KidMemoryPickupperInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // collectLatest cancels an unfinished block when a newer value arrives, so only the newest
        // value is applied.
        pickupperInfoFragment.getViewModel().pickupperOrderState.collectLatest {
            val binding = pickupperInfoFragment.binding!!
            pickupperInfoFragment.showErrorText(binding.tvLastNameKanji, it)
        }
    }
}

/*
 * Runs kidStateLambda whenever the receiver's view lifecycle reaches state, cancels it when the
 * lifecycle falls below state, and suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.kidStateLifecycleLambda(
    state: Lifecycle.State,
    detailFragment: GrowthRecordDetailsFragment
) {
    this.viewLifecycleOwner.repeatOnLifecycle(state) {
        detailFragment.kidStateLambda()
    }
}

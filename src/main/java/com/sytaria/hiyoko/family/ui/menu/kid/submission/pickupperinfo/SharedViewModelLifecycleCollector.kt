/*
 * Runs SharedViewModelCollector inside repeatOnLifecycle on the fragment's view lifecycle, so
 * collection stops below the given state and starts over when the view reaches it again.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SharedViewModelLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val kidFragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SharedViewModelCollector(kidFragment)()
        }
    }
}

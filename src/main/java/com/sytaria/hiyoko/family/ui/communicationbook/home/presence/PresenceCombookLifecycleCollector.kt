/*
 * Runs the presence collect block while the fragment's view lifecycle is at least the given state,
 * starting it again after each restart and cancelling it when the lifecycle falls below.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PresenceCombookLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val presenceFragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PresenceCombookCollectBlock(presenceFragment).invoke(this)
        }
    }
}

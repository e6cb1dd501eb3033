/*
 * Runs KidMemoryFlowCollector, which reads the remarks error channel, while the view lifecycle is
 * at least the given state, and invoke suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Launches the fragment lifecycle flow for remarks submissions.
 */
class KidMemoryFlowLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            KidMemoryFlowCollector(remarksFragment).invoke()
        }
    }
}

/*
 * Re-runs LaunchLifecycleCollectors on each entry into the given state. Its coroutines are
 * launched in the view lifecycle scope rather than in this block, so they are not cancelled when
 * the block is.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedLifecycleLauncher(
    val fragment: Fragment,
    val state: Lifecycle.State,
    val absenceFragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LaunchLifecycleCollectors(absenceFragment).invoke()
        }
    }
}

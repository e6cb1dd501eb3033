/*
 * While the host fragment's view lifecycle is at least the given state, passes every logout UI
 * state to a LogoutResultCollector for the pickupper fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleErrorBlock(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val kidFragment: KidMemoryPickupperInfoFragment,
) {
    suspend operator fun invoke() {
        this.hostFragment.viewLifecycleOwner.repeatOnLifecycle(this.state) {
            // Unlike collectLatest, collect finishes handling each state before taking the next
            // one, and it stops when the lifecycle drops below the state.
            this@RepeatOnLifecycleErrorBlock.kidFragment.accountViewModel.value.logoutUiStateFlow.collect(
                LogoutResultCollector(this@RepeatOnLifecycleErrorBlock.kidFragment)
            )
        }
    }
}

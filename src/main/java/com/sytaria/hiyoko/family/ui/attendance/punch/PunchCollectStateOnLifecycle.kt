/*
 * Each time the given fragment's view lifecycle reaches the given state, runs a logout state
 * launcher for the punch fragment, which is cancelled when the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class PunchCollectStateOnLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val punchFragment: PunchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            LogoutStateLauncher(this, punchFragment).run()
        }
    }
}

/*
 * Restarts the combined update/profile collection each time the fragment's view lifecycle reaches
 * the given state, and cancels it when the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleStateCoroutine(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val fragment: KidMemoryInputDataConfirmationFragment
) {
    suspend fun execute() {
        hostFragment.viewLifecycleOwner.apply {
            // This suspends until the view lifecycle is destroyed.
            repeatOnLifecycle(state) {
                CombinedProfileCoroutine(fragment).execute()
            }
        }
    }
}

/*
 * Restarts account logout observation each time the fragment's view lifecycle reaches the given
 * state, and cancels it when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewCreatedLifecycleCoroutine(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val fragment: KidMemoryInputDataConfirmationFragment
) {
    suspend fun execute() {
        hostFragment.viewLifecycleOwner.apply {
            // This suspends until the view lifecycle is destroyed.
            repeatOnLifecycle(state) {
                AccountObserverCoroutine(fragment).execute()
            }
        }
    }
}

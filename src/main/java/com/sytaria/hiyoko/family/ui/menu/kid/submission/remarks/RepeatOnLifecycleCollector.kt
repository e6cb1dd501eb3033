/*
 * Starts collecting remark items each time the host fragment's view lifecycle reaches the given
 * state, and cancels that collection when the lifecycle falls below it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleCollector(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each restart builds a fresh RemarkItemCollector, so the current remark is rendered again
        // after the view returns to the given state.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            RemarkItemCollector(remarksFragment).invoke(this)
        }
    }
}

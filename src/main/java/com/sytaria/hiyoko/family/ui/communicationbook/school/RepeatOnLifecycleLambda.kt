/*
 * While the fragment's view lifecycle is at least minimumState, collects selected-date events;
 * repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleLambda(
    private val fragment: Fragment,
    private val minimumState: Lifecycle.State,
    private val schoolCombookFragment: SchoolCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
            CollectCombookEventsLambda(fragment = schoolCombookFragment).invoke(scope = this)
        }
    }
}

/*
 * Runs observeFragment for the school fragment each time the fragment's view lifecycle reaches the
 * given state, and cancels that work whenever the lifecycle falls below it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine(private val fragment: Fragment,
                                 private val state: Lifecycle.State,
                                 private val schoolFragment: SchoolCombookFragment) {
    suspend operator fun invoke() = fragment.viewLifecycleOwner
        .repeatOnLifecycle(state = state) { observeFragment(schoolFragment) }
}

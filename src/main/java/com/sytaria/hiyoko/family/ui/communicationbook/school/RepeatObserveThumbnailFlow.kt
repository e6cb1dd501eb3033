/*
 * Collects the view model's toiletRecords flow into a SchoolCombookCollector built with 4.
 * Collection restarts whenever the fragment's view lifecycle reaches the given state and stops
 * below it, and invoke suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatObserveThumbnailFlow(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = state
        ) {
            schoolFragment.schoolCombookViewModel.toiletRecords.collect(
                SchoolCombookCollector(schoolFragment, 4)
            )
        }
    }
}

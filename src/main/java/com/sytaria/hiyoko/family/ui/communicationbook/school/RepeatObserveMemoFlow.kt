/*
 * Collects the view model's mealMemoAndPhotos flow into a SchoolCombookCollector built with 3.
 * Collection restarts whenever the fragment's view lifecycle reaches the given state and is
 * cancelled below it, and invoke suspends until that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatObserveMemoFlow(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = state
        ) {
            schoolFragment.schoolCombookViewModel.mealMemoAndPhotos.collect(
                SchoolCombookCollector(schoolFragment, 3)
            )
        }
    }
}

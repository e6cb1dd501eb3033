/*
 * Collects the view model's isLoading flow into a SchoolCombookCollector built with 2. Collection
 * restarts whenever the fragment's view lifecycle reaches the given state and is cancelled when
 * the lifecycle falls below it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatObserveMealFlow(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = state
        ) {
            schoolFragment.schoolCombookViewModel.isLoading.collect(SchoolCombookCollector(schoolFragment, 2))
        }
    }
}

/*
 * Feeds the view model's milkRecords flow into a MilkListCollector for the school fragment.
 * Collection restarts whenever the fragment's view lifecycle reaches the given state and is
 * cancelled whenever it drops below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatObserveMilkFlow(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = state
        ) {
            schoolFragment.schoolCombookViewModel.milkRecords.collect(MilkListCollector(schoolFragment))
        }
    }
}

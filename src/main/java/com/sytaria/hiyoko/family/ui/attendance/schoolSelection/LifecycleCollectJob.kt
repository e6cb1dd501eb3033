/*
 * Collects the view model's schools into a SchoolSelectionCollector only while the fragment's view
 * lifecycle is at least state, restarting collection each time it re-enters that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollectJob(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolSelectionFragment: SchoolSelectionFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            schoolSelectionFragment.viewModel.schools.collect(SchoolSelectionCollector(schoolSelectionFragment, 3))
        }
    }
}

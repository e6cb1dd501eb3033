/*
 * Keeps the Next button's enabled flag in step with the view model's isNextEnabled flow through a
 * case-1 SchoolSelectionCollector, only while the view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun NextButtonLifecycleLauncher(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    schoolFragment: SchoolSelectionFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        launch {
            schoolFragment.viewModel.isNextEnabled.collect(
                SchoolSelectionCollector(schoolFragment, 1)
            )
        }
    }
}

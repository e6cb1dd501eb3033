/*
 * Submits each list from the view model's schools flow to the fragment's adapter through a case-3
 * SchoolSelectionCollector, restarting collection whenever the view lifecycle re-enters the given
 * state.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun SchoolListLifecycleLauncher(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    schoolFragment: SchoolSelectionFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        launch {
            schoolFragment.viewModel.schools.collect(
                SchoolSelectionCollector(schoolFragment, 3)
            )
        }
    }
}

/*
 * Collects the view model's events flow into a case-2 SchoolSelectionCollector, which hands each
 * emitted list to the fragment's handleError.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun LogoutDialogLifecycleLauncher(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    schoolFragment: SchoolSelectionFragment
) {
    // Collection is tied to the view lifecycle owner, and repeatOnLifecycle suspends the caller
    // until that lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        launch {
            schoolFragment.viewModel.events.collect(
                SchoolSelectionCollector(schoolFragment, 2)
            )
        }
    }
}

package com.sytaria.hiyoko.family.ui.registration.school

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collection runs only while the view lifecycle is at least the given state, and restarts each
 * time it comes back.
 */
internal suspend fun NurserySchoolRegistrationCodeFragment.observeViewLifecycleState(
    state: Lifecycle.State,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        launch { collectNavigationEvents() }
        // Check the code is on exactly while the code is non-empty digits, as on the add-kid screen.
        launch { viewModel.submitEnabled.collectLatest { binding.btnCheckRegCode.isEnabled = it } }
    }
}

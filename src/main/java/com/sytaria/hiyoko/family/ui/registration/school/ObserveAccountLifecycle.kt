/*
 * Collects the account model's logout state only while the view lifecycle is at least the given
 * state, handing each value to the shared collector.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

internal suspend fun NurserySchoolRegistrationCodeFragment.observeAccountLifecycle(
    state: Lifecycle.State,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // 9 selects this fragment's handler in the shared collector.
        accountViewModel.logoutUiStateFlow.collect(
            UiStateCollector(9, this@observeAccountLifecycle),
        )
    }
}

/*
 * Runs the fragment's UI-state collection each time the view lifecycle reaches the given state,
 * cancelling it when the lifecycle falls below it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.collectUi(
    state: Lifecycle.State,
    fragment: PresenceCombookFragment
) {
    this.viewLifecycleOwner.repeatOnLifecycle(state) {
        fragment.collectUiState()
    }
}

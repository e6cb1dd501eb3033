/*
 * Runs selectedItemObserveAction while the view lifecycle is at least minState; it is cancelled
 * below that state and restarted on return.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SchoolCombookFragment.selectedItemObserveStarter(
    minState: Lifecycle.State
) = viewLifecycleOwner.repeatOnLifecycle(minState) {
    selectedItemObserveAction()
}

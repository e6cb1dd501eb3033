/*
 * Starts AuthEnabledCollector in a new coroutine of the given scope; invoke returns immediately
 * and collection stops when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the collection of authentication enablement state.
 */
class AuthEnabledLauncher(private val fragment: AnimalSelectionFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { AuthEnabledCollector(fragment)() }
    }
}

/*
 * Starts AnimalsCollector in a new coroutine of the given scope, returning immediately; the
 * collection ends when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the collection of selected animals.
 */
class SelectionCoroutineLauncher(private val fragment: AnimalSelectionFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { AnimalsCollector(fragment)() }
    }
}

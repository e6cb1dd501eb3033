/*
 * Starts a coroutine in the supplied scope that collects UI state and returns at once.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UiStateLaunchBlock(
    private val fragment: AnimalSelectionFragment,
) {
    operator fun invoke(flowValue: CoroutineScope) {
        flowValue.launch {
            UiStateCollectBlock(fragment)()
        }
    }
}

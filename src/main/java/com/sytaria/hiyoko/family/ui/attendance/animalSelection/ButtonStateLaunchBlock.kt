/*
 * Launches a child coroutine in the scope it is given and passes that coroutine's own scope to
 * AnimalSelectionCollector for the fragment.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ButtonStateLaunchBlock(
    private val fragment: AnimalSelectionFragment,
) {
    operator fun invoke(flowValue: CoroutineScope) {
        flowValue.launch {
            AnimalSelectionCollector(fragment)(this)
        }
    }
}

/*
 * Starts the button-enabled collection in a child coroutine of the receiver scope, so cancelling
 * that scope stops it.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.LaunchClassroomCollector(fragment: NurseryKidClassSelectionFragment) {
    launch { ClassroomFlowCollector(fragment) }
}

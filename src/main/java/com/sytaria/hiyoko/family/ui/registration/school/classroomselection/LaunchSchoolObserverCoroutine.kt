/*
 * Runs collectClassroomFlow for the fragment as a child of the receiver scope, so cancelling that
 * scope ends the collection.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchClassroomFlowCollector2(fragment: NurseryKidClassSelectionFragment) {
    // Launches collectClassroomFlow without suspending the caller.
    launch { collectClassroomFlow(fragment) }
}

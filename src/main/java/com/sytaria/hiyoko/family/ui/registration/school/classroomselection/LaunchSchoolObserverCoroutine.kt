package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchClassroomFlowCollector2(fragment: NurseryKidClassSelectionFragment) {
    // Launches classroomFlowCollector2 without suspending the caller.
    launch { classroomFlowCollector2(fragment) }
}

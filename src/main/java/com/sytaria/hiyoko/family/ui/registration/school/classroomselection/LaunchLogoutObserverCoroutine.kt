/*
 * Starts collectSchool for the fragment in a child coroutine of the receiver scope and returns
 * without waiting.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchLogoutStateCollection(fragment: NurseryKidClassSelectionFragment) {
    launch { collectSchool(fragment) }
}

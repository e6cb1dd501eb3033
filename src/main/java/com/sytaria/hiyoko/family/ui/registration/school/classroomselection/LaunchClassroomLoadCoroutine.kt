/*
 * Starts collectLogoutState for the fragment in a child coroutine of the receiver scope and
 * returns at once.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSchoolCollection(fragment: NurseryKidClassSelectionFragment) {
    launch { collectLogoutState(fragment) }
}

/*
 * Launches a coroutine in the given scope that sends classroom values into the confirmation
 * screen's classroom row, returning its Job.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClassroomCollectionLauncher(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    operator fun invoke(scope: CoroutineScope) = scope.launch { ClassroomCollector(fragment)() }
}

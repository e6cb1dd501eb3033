/*
 * Starts ModelStateCollector in a new coroutine of the given scope and returns at once, so the
 * collection ends when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmationScopeLauncher(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            ModelStateCollector(fragment).invoke()
        }
    }
}

/*
 * Launches observeRegistrationData for the fragment in a new coroutine of the given scope, without
 * waiting for it to finish.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EffectScopeLauncher(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            observeRegistrationData(fragment)
        }
    }
}

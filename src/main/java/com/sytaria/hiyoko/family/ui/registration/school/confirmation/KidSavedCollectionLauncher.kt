/*
 * Launches a coroutine in the given scope that answers confirmation events with a toast and
 * navigation.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KidSavedCollectionLauncher(
    private val fragment: NurseryKidRegistrationConfirmationFragment
) {
    operator fun invoke(scope: CoroutineScope) = scope.launch { KidSavedCollector(fragment)() }
}

package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one child coroutine per collector in the receiver scope and returns at once; cancelling
 * that scope stops all four.
 */
internal fun CoroutineScope.SchoolRegistrationLauncher(fragment: SchoolRegistrationCodeFragment) {
    launch { ErrorMessageCollector(fragment)() }
    launch { SubmitButtonEnabledCollector(fragment)() }
    launch { ValidityResultCollector(fragment)() }
    launch { NavigationEventCollector(fragment)() }
}

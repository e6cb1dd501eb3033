package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each observer runs in its own child coroutine, so one suspending collector does not block the
 * rest; all end when the scope is cancelled.
 */
private fun CoroutineScope.launchFragmentObservers(fragment: PaymentSchoolSelectionFragment) {
    launch { fragment.uiStateObserverCoroutine() }
    launch { fragment.schoolListObserverCoroutine() }
    launch { fragment.collectSchoolsCoroutine() }
    launch { fragment.collectRegistrationStateCoroutine() }
    launch { fragment.collectAccountsCoroutine() }
    launch { fragment.collectNextClickCoroutine() }
}

/*
 * Starts six sibling coroutines in the receiving scope, one for each observer or collector of the
 * school selection fragment, so they all run at once and are cancelled together with that scope.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchFragmentObservers(fragment: PaymentSchoolSelectionFragment) {
    launch { UiStateObserverCoroutine(fragment) }
    launch { SchoolListObserverCoroutine(fragment) }
    launch { fragment.collectSchools() }
    launch { fragment.collectRegistrationState() }
    launch { fragment.collectAccounts() }
    launch { fragment.collectNextClick() }
}

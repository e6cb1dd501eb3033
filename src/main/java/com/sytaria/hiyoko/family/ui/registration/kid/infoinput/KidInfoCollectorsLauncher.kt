/*
 * Starts six concurrent child coroutines in the receiving scope, one per collector of the kid info
 * screen, and all of them stop when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.collectKidInfo(fragment: KidInfoInputFragment) {
    launch { familyFlowCollector(fragment) }
    launch { KidRegistrationFlowCollector(fragment)(this) }
    launch { ModelStateCollector(fragment)(this) }
    launch { CombinedFieldsCollector(fragment)(this) }
    launch { SecondaryStateCollector(fragment)(this) }
    launch { FieldErrorCollector(fragment)(this) }
}

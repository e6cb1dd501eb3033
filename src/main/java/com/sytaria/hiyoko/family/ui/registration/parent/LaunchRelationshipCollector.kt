/*
 * Launches one coroutine in the caller's scope that turns each emitted relationships list into
 * adapter rows.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LaunchRelationshipCollector(private val fragment: RegistrationConfirmationFragment) {
    operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished mapping once a newer list is emitted.
        scope.launch { fragment.initialViewModel.relationshipsState.collectLatest { RelationshipItemMapper(fragment)(it) } }
    }
}

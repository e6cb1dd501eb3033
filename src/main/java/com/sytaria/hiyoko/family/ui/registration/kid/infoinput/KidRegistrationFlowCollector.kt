/*
 * Forwards each error event from the registration view model to a fragment collector.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope

/**
 * KidRegistrationDataViewModel のイベントフローを収集し、[KidInfoInputCollector] に渡す。
 */
internal class KidRegistrationFlowCollector(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This collector gets 1, where the birthday path passes 2.
        fragment.registrationViewModelDelegate.value.errorEvents.collect(
            KidInfoInputCollector(fragment, 1)
        )
    }
}

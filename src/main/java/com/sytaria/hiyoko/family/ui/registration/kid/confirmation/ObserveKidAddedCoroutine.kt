package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Observes [KidRegistrationConfirmationViewModel.events] and forwards each added
 * [com.sytaria.hiyoko.shared.domain.kid.Kid] to [KidFormResultCollector].
 */
internal class ObserveKidAddedCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    /**
     * Kind 0 makes each event show the added toast, mark the kid as selected and navigate.
     */
    suspend operator fun invoke() {
        fragment.confirmationViewModel.events.collect(
            KidFormResultCollector(fragment, 0),
        )
    }
}

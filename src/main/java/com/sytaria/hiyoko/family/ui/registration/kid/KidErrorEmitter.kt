package com.sytaria.hiyoko.family.ui.registration.kid

/**
 * Suspends only while a subscriber is still processing, since nothing is buffered.
 */
suspend fun KidRegistrationDataViewModel.KidErrorEmitter(value: List<FamilyInputError>) {
    this.errorEvents.emit(value)
}

package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Runs [KidRegistrationConfirmationFragment.collectRemarks].
 */
internal class LoadSchoolsCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    /**
     * Suspends until the fragment's school collection ends or is cancelled.
     */
    suspend operator fun invoke() {
        fragment.collectRemarks()
    }
}

package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Runs [KidRegistrationConfirmationFragment.collectRemarks].
 */
internal class LoadSchoolsCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    /**
     * The class name says schools, but the body only collects remarks; it suspends until that
     * collection ends or is cancelled.
     */
    suspend operator fun invoke() {
        fragment.collectRemarks()
    }
}

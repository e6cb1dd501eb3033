/*
 * Exposes the fragment call as a suspend invoke, so the instance can only be called from a
 * coroutine.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Runs [KidRegistrationConfirmationFragment.collectBirthday].
 */
internal class LoadKidFormCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    suspend operator fun invoke() {
        fragment.collectBirthday()
    }
}

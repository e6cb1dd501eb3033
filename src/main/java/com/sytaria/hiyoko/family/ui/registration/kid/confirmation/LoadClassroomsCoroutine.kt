/*
 * Wraps the fragment call in a suspend invoke operator, so a coroutine can call the instance
 * directly.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

/**
 * Runs [KidRegistrationConfirmationFragment.collectClassroom].
 */
internal class LoadClassroomsCoroutine(private val fragment: KidRegistrationConfirmationFragment) {
    suspend operator fun invoke() {
        fragment.collectClassroom()
    }
}

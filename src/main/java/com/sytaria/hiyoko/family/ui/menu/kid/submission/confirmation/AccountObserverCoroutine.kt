/*
 * Suspends while collecting the fragment's logout state flow, passing each state to a
 * LogoutStateCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

class AccountObserverCoroutine(private val fragment: KidMemoryInputDataConfirmationFragment) {
    suspend fun execute() {
        fragment.accountViewModel.logoutUiStateFlow.collect(LogoutStateCollector(fragment))
    }
}

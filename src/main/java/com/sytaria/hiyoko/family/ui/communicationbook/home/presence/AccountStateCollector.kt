/*
 * Collects the account view model's message state, handing each emitted value to a
 * SubmittedPresenceCombookCollector created with index 0.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class AccountStateCollector(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke() {
        val accountState = fragment.accountViewModel
        val action = SubmittedPresenceCombookCollector(fragment, 0)
        accountState.messageState.collect(action)
    }
}

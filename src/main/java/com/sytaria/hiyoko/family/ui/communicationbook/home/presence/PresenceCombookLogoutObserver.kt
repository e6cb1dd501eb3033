/*
 * Pushes each logout UI state through the collector's id 0 branch, suspending until collection
 * ends.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class PresenceCombookLogoutObserver(
    private val fragment: PresenceCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.accountViewModel.logoutUiStateFlow.collect(
            PresenceCombookUiCollector(fragment, 0)
        )
    }
}

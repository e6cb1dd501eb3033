/*
 * Passes each value of the account view model's logoutUiStateFlow to an UpdateResultCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

class UpdateResultObserver(
    private val fragment: UpdateUserNameFragment,
) {
    suspend fun observe() {
        fragment.accountViewModel.logoutUiStateFlow.collect(UpdateResultCollector(fragment))
    }
}

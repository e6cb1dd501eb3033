/*
 * Passes each logout UI state from the fragment's account view model to the fragment's
 * switch-state handler.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

internal class KidDetailAccountObserver(private val fragment: KidDetailFragment) {
    suspend fun observe() {
        fragment.accountViewModel.logoutUiStateFlow.collect { fragment.handleSwitchState(it) }
    }
}

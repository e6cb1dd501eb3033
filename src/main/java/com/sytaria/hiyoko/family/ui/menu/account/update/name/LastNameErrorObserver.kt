/*
 * Passes each last-name error value from the view model to LastNameErrorCollector; with
 * collectLatest, a newer value cancels an unfinished emit.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import kotlinx.coroutines.flow.collectLatest

class LastNameErrorObserver(
    private val fragment: UpdateUserNameFragment,
) {
    suspend fun observe() {
        fragment.getViewModel().lastNameErrorState.collectLatest(LastNameErrorCollector(fragment)::emit)
    }
}

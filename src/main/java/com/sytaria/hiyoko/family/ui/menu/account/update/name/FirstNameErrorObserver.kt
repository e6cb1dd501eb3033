/*
 * Passes each first-name error value from the view model to FirstNameErrorCollector; with
 * collectLatest, a newer value cancels an unfinished emit.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import kotlinx.coroutines.flow.collectLatest

class FirstNameErrorObserver(
    private val fragment: UpdateUserNameFragment,
) {
    suspend fun observe() {
        fragment.getViewModel().firstNameErrorState.collectLatest(FirstNameErrorCollector(fragment)::emit)
    }
}

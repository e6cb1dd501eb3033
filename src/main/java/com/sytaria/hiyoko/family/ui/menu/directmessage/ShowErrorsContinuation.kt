package com.sytaria.hiyoko.family.ui.menu.directmessage

/**
 * Errors go out on the navigation event flow, so the fragment handles them there.
 */
internal suspend fun DirectMessageViewModel.showError(errors: List<FamilyError>) {
    this.navigationEvents.emit(errors)
}

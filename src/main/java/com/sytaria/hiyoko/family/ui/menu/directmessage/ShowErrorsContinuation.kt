/*
 * Forwards a list of errors to observers through the view model's `navigationEvents`.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.error.AppError

internal suspend fun DirectMessageViewModel.showErrors(errors: List<AppError>) {
    this.navigationEvents.emit(errors)
}

/*
 * Publishes the given error list through the view model's refreshEvents.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import com.sytaria.hiyoko.shared.domain.error.AppError

suspend fun parentListSubmitter(viewModel: ParentListViewModel, list: List<AppError>) {
    viewModel.refreshEvents.emit(list)
}

package com.sytaria.hiyoko.family.ui.menu.parents.list

/**
 * emit suspends until buffered or received, so callers wait on slow collectors.
 */
suspend fun parentListSubmitter(viewModel: ParentListViewModel, list: List<Any>) {
    viewModel.refreshEvents.emit(list)
}

/*
 * Passes each list event to showDocumentations, cancelling an unfinished call when a newer event
 * arrives.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import kotlinx.coroutines.flow.collectLatest

suspend fun DocumentationListFragment.observeListEvents() {
    val model = viewModel
    model.listEvents.collectLatest { data ->
        this.showDocumentations(data)
    }
}

/*
 * Feeds every UI state the view model emits to a new renderer bound to the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

internal suspend fun observeParentDetailUiState(fragment: ParentDetailFragment) {
    fragment.parentDetailViewModel.uiState.collect(UiStateCollector2(fragment))
}

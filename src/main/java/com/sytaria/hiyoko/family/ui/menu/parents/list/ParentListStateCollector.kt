/*
 * Forwards each parent-items emission to a ParentListUiCollector for the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

suspend fun parentListStateCollector(fragment: ParentListFragment) {
    fragment.parentListViewModel.parentItems.collect(
        ParentListUiCollector(fragment, 3)
    )
}

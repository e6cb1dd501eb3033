/*
 * Forwards each logout UI state to a ParentListUiCollector for the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

suspend fun profileStateCollector(fragment: ParentListFragment) {
    fragment.accountViewModel.logoutUiStateFlow.collect(
        ParentListUiCollector(fragment, 2)
    )
}

/*
 * Feeds every error received from the account view model's channel into a ParentListUiCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import kotlinx.coroutines.flow.receiveAsFlow

suspend fun accountStateCollector(fragment: ParentListFragment) {
    fragment.accountViewModel.errorChannel.receiveAsFlow().collect(
        ParentListUiCollector(fragment, 1)
    )
}

/*
 * Forwards only menu tab arguments from the shared navigation flow to the menu fragment; a newer
 * emission cancels an unfinished handler.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.ui.TabPageArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun bottomNavStateCollector(menuFragment: MenuFragment) {
    menuFragment.bottomNavigationViewModel.navigationFlow.filterIsInstance<TabPageArgs.MenuArgs>()
        .collectLatest { menuFragment.onBottomNavigationEvent(it) }
}

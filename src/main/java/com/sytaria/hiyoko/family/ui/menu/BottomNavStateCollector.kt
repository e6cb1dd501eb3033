package com.sytaria.hiyoko.family.ui.menu

import androidx.paging.p
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished onBottomNavigationEvent when a newer navigation event
 * arrives.
 */
internal suspend fun bottomNavStateCollector(menuFragment: MenuFragment) {
    p(menuFragment.bottomNavigationViewModel.navigationFlow, 15)
        .collectLatest { menuFragment.onBottomNavigationEvent(it) }
}

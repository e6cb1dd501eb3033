package com.sytaria.hiyoko.family.ui.menu.kid.list

import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The kid list's helpers under the names its collectors use.
internal fun KidSharedViewModel.getSelectedState() = selectedState

/** Shows the kid list of the selected family while the scope lives. */
internal fun CoroutineScope.collectKidList(fragment: KidListFragment) =
    launch { fragment.kidListViewModel.getKidsState().collect(KidListLogoutStateCollector(fragment, 1)) }

/** Leaves for [directions], cancelling pending work first. */
internal fun KidListFragment.on(directions: androidx.navigation.NavDirections) = cancelWorkAndNavigate(directions)

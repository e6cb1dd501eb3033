/*
 * While the view lifecycle is at least the given state, feeds each kid list from the view model
 * into the adapter through a type-1 collector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 子供一覧を表示に反映するライフサイクルスコープクラス
 *
 */
class KidListDataLifecycleScope(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val kidListFragment: KidListFragment,
) {
    /**
     * Suspends until the view is destroyed; each re-entry into the state restarts collection,
     * which gets the current list again.
     */
    suspend fun load() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            kidListFragment.kidListViewModel.getKidsState().collect(
                KidListLogoutStateCollector(kidListFragment, 1),
            )
        }
    }
}

/*
 * While the view lifecycle is at least the given state, passes each error list the view model
 * emits to a type-0 collector, which hands it to the fragment's error handling.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 子供一覧画面のイベントを収集するライフサイクルスコープクラス
 *
 */
class KidListLoadLifecycleScope(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val kidListFragment: KidListFragment,
) {
    suspend fun load() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            // The events flow keeps no replay, so errors emitted while collection is stopped are
            // dropped, not shown later.
            kidListFragment.kidListViewModel.getEvents().collect(
                KidListLogoutStateCollector(kidListFragment, 0),
            )
        }
    }
}

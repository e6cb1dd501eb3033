/*
 * While the view lifecycle is at least the given state, turns each true selected flag from the
 * shared view model into one refetch of the kid list.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 共有状態に応じて子供一覧を再取得するライフサイクルスコープクラス
 *
 */
class KidListSharedLifecycleScope(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val kidListFragment: KidListFragment,
) {
    suspend fun load() = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            kidListFragment.kidSharedViewModel.getSelectedState().collectLatest { selectedState ->
                if (selectedState) {
                    kidListFragment.kidListViewModel.fetchKids()
                    // Resetting to false makes each request one-shot, so the next true is a new
                    // value that triggers another fetch.
                    kidListFragment.kidSharedViewModel.getSelectedState().value = false
                }
            }
        }
    }
}

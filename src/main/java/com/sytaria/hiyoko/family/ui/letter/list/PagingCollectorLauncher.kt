/*
 * While the view lifecycle is at least minState, feeds each paging data value from the view model
 * into the fragment's paging adapter.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class PagingCollectorLauncher(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val listFragment: LetterListFragment
) {
    suspend fun execute() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            // submitData suspends while a generation is being served, so collectLatest cancels it
            // when a newer PagingData arrives.
            listFragment.viewModel.pagingDataState.collectLatest { pagingData ->
                listFragment.pagingAdapter.submitData(pagingData)
            }
        }
    }
}

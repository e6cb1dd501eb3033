/*
 * Shows a short snackbar each time the view model's refresh flow emits; emissions that arrive
 * while the fragment has no binding are dropped.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest

class ListMessageCollector(private val listFragment: LetterListFragment) {
    suspend fun execute() {
        listFragment.viewModel.refreshFlow.collectLatest {
            listFragment.binding?.let { b ->
                Snackbar.make(b.root, "表示を更新しました", Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}

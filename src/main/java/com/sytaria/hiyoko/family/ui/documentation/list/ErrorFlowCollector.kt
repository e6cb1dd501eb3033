/*
 * Forwards each adapter load state to a fresh LoadStateCollector; collectLatest cancels unfinished
 * handling when a newer state arrives.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import kotlinx.coroutines.flow.collectLatest

class ErrorFlowCollector(
    private val fragment: DocumentationListFragment
) {
    suspend operator fun invoke() {
        fragment.pagingAdapter.loadStateFlow.collectLatest {
            LoadStateCollector(fragment).invoke(it)
        }
    }
}

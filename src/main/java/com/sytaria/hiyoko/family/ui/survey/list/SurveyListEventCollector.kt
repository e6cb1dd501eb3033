/*
 * Feeds each paging adapter load state to a fresh LoadStateCollector, and collectLatest cancels
 * handling still unfinished for the previous state.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import kotlinx.coroutines.flow.collectLatest

class SurveyListEventCollector(private val fragment: SurveyListFragment) {
    suspend fun collect() {
        fragment.pagingAdapter.loadStateFlow.collectLatest { LoadStateCollector(fragment).collect(it) }
    }
}

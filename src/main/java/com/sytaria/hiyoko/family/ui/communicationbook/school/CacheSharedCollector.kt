/*
 * Refreshes the shared view model on each refresh-flow emission, cancelling an unfinished refresh
 * when a newer emission arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import kotlinx.coroutines.flow.collectLatest

class CacheSharedCollector(private val fragment: SchoolCombookFragment) {
    suspend fun collect() {
        fragment.cacheSharedViewModelStore.value.refreshFlow.collectLatest(ViewModelRefresher(fragment))
    }
}

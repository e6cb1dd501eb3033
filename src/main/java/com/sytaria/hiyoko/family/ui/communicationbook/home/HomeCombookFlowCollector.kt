/*
 * On every refreshFlow emission, starts a summary reload; the reload runs in its own launched job,
 * so collectLatest cancelling does not stop it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.flow.collectLatest

internal class HomeCombookFlowCollector(
    private val fragment: HomeCombookFragment,
) {
    suspend fun collect() {
        fragment.homeCombookViewModel.refreshFlow.collectLatest {
            HomeCombookRefreshCollector(fragment).collect()
        }
    }
}

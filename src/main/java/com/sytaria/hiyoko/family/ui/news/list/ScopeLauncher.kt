/*
 * Launches AccountStateCollector for the fragment as a new coroutine inside whatever scope it
 * receives.
 */
package com.sytaria.hiyoko.family.ui.news.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLauncher(
    private val owner: NewsListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = AccountStateCollector(owner))
    }
}

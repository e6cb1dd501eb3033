/*
 * Collects the fragment's system news view model's currentNews flow and binds each value to the
 * timeline banner; with collectLatest, a newer value cancels a still-running bind.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SystemNewsObserver(
    private val fragment: TimelineFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val systemNewsViewModel = fragment.systemNewsViewModel
        systemNewsViewModel
            .currentNews
            .collectLatest { fragment.bindTimelineBanner(it) }
    }
}

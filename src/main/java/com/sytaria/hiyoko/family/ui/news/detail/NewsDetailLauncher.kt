/*
 * Starts a coroutine in the given scope that runs AccountDataCollector for the held fragment;
 * invoke returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewsDetailLauncher(private val fragment: NewsDetailFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            AccountDataCollector(fragment).invoke()
        }
    }
}

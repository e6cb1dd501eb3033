/*
 * Launches a coroutine in the given scope that observes the detail UI state. It returns without
 * waiting for that coroutine.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadNewsLauncher(private val scope: CoroutineScope, private val fragment: NewsDetailFragment) {

    operator fun invoke() {
        scope.launch { NewsDetailStateObserver(fragment)() }
    }
}

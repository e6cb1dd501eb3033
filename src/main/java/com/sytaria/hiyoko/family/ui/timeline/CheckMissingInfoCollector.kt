/*
 * Suspends while collecting combinedInfo, passing each emitted state to
 * InitUserNavigationCollector built for the fragment.
 */
package com.sytaria.hiyoko.family.ui.timeline

suspend fun CheckMissingInfoCollector(fragment: TimelineFragment){
    fragment.checkMissingInfoViewModel
        .combinedInfo
        .collect { combinedState ->
            InitUserNavigationCollector(fragment)(combinedState)
        }
}

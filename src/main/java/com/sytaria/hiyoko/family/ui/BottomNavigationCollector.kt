/*
 * Collects the activity view model's tab-change flow and runs SwitchNavHostCoroutine for each
 * (previous, new) pair; collectLatest cancels an unfinished switch when a newer pair arrives.
 */
package com.sytaria.hiyoko.family.ui

import kotlinx.coroutines.flow.collectLatest

class BottomNavigationCollector(
    private val activity: MainActivity,
) {
    suspend fun invokeSuspend() {
        // タブが切り替わるたびに表示する NavHost を切り替える
        activity.bottomNavigationViewModel
            .uiStateFlow
            .collectLatest { (previousTag, newTag) ->
                SwitchNavHostCoroutine(activity, previousTag to newTag).invokeSuspend()
            }
    }
}

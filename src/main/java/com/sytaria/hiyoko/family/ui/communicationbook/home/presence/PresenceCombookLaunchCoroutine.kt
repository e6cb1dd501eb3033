/*
 * Launches the fragment's PresenceCombookLogoutObserver in the given scope and returns at once,
 * without waiting for it to finish.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 出欠・通信簿Fragmentのcoroutine
 */
internal suspend fun PresenceCombookLaunchCoroutine(
    scope: CoroutineScope,
    fragment: PresenceCombookFragment
) {
    scope.launch {
        PresenceCombookLogoutObserver(fragment)()
    }
}

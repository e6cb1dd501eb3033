/*
 * Runs the combined settings-and-logout collection only while the fragment's view lifecycle is at
 * least minimumState, restarting it each time that state is reached again.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * fragmentのビューのライフサイクルが minimumState 以上の間、settingsViewModelとaccountViewModelの状態変更を組み合わせて収集・反映する
 * @param fragment: ライフサイクルownerを提供するFragment
 * @param minimumState: 収集を行う最小のライフサイクル状態
 */
suspend fun collectCombinedStateOnLifecycle(
    fragment: Fragment,
    minimumState: Lifecycle.State,
    settingsFragment: PresenceCombookInitialSettingsFragment
) {
    // Throws if fragment has no view yet, and suspends until its view lifecycle is destroyed, so
    // the calling coroutine stays busy for that whole time.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
        collectCombinedState(settingsFragment)
    }
}

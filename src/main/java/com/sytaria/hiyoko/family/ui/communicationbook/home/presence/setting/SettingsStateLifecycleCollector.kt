/*
 * Limits settings-state collection to the periods when the fragment's view lifecycle is at least
 * minimumState, cancelling it whenever the state drops below.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * fragmentのビューのライフサイクルが minimumState 以上の間、settingsViewModelの状態を収集・反映する
 * fragment: ライフサイクルownerを提供するfragment
 * minimumState: 収集を行う最小のライフサイクル状態
 * settingsFragment: 状態を反映するfragment
 */
suspend fun collectSettingsStateOnLifecycle(
    fragment: Fragment,
    minimumState: Lifecycle.State,
    settingsFragment: PresenceCombookInitialSettingsFragment
) {
    // fragment and settingsFragment may differ: the first supplies the view lifecycle, which must
    // already exist, and the second receives the state.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
        collectSettingsState(settingsFragment)
    }
}

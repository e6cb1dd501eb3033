/*
 * Ties account-effect collection to the host fragment's view lifecycle, so effects are only bound
 * while that view is at least in minimumState.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * hostFragmentのビューのライフサイクルが minimumState 以上の間、accountViewModelから届く内容を収集・反映する
 * hostFragment: ライフサイクルowner提供元fragment
 * @param minimumState: 収集を行う最小のライフサイクル状態
 */
suspend fun collectAccountStateOnLifecycle(
    hostFragment: Fragment,
    minimumState: Lifecycle.State,
    settingsFragment: PresenceCombookInitialSettingsFragment
) {
    // Throws if hostFragment has no view yet; the block is cancelled below minimumState, restarted
    // when it is reached again, and this call suspends until the view lifecycle is destroyed.
    hostFragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
        collectAccountState(settingsFragment)
    }
}

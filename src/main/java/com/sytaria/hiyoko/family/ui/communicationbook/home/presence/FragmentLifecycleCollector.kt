/*
 * Runs a PresenceCombookFragment suspend action tied to the fragment's view lifecycle instead of
 * the fragment's own lifecycle.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * フラグメントのビューのライフサイクル状態に合わせて処理を繰り返し実行する
 */
internal class FragmentLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val combookFragment: PresenceCombookFragment
) {

    suspend fun collect() {
        // Suspends until the view is destroyed, cancelling the block when the view drops below
        // state and restarting it on re-entry.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = state,
            block = PresenceFragmentSuspendAction(combookFragment)
        )
    }
}

/*
 * Runs the toolbar state collection only while the receiver's view lifecycle is at least the given
 * state, and starts it again each time that state is reached.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * ビューのライフサイクルが指定の状態にある間だけ状態変化をUIに反映するフラグメント拡張関数。
 */
internal suspend fun Fragment.collectTimelineStateLifecycle(
    state: Lifecycle.State,
    timelineFragment: TimelineFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        timelineFragment.collectToolbarState()
    }
}

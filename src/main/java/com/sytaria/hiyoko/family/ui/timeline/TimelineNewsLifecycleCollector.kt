/*
 * Runs the timeline fragment's news collection only while the receiver's view lifecycle is at
 * least the given state.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * ビューのライフサイクルが指定の状態にある間だけ処理を繰り返すフラグメント拡張関数。
 */
internal suspend fun Fragment.collectTimelineNewsLifecycle(
    state: Lifecycle.State,
    timelineFragment: TimelineFragment
) {
    // Cancels the collection below that state, restarts it on return, and suspends until the view
    // is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        timelineFragment.collectNewsFlow()
    }
}

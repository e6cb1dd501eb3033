/*
 * Runs an AccountStateCollector for the remarks fragment while the view lifecycle is at least
 * state; the collector is cancelled below that state and started fresh when the state is reached
 * again.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * KidMemory 画面のライフサイクルに応じた状態を収集する。
 */
class KidMemoryLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment
) {

    /**
     * 収集処理を開始。
     */
    suspend fun collect() {
        // viewLifecycleOwner throws when the fragment has no view, so call collect only after the
        // view is created.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AccountStateCollector(remarksFragment).collect()
        }
    }
}

/*
 * Watches the remarks view model's result events while the fragment's view lifecycle is at least
 * state, with a new ResultEventCollector each time that state is reached.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * ライフサイクルに応じた結果監視。
 */
class KidMemoryResultLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val remarksFragment: KidMemoryRemarksFragment
) {

    /**
     * 収集処理の開始。
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // this is the repeat block's own scope, which is cancelled whenever the lifecycle
            // falls below state.
            ResultEventCollector(remarksFragment)
                .collect(this)
        }
    }
}

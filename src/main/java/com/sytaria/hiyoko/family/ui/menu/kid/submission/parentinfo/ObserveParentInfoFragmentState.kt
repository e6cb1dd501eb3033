/*
 * Starts CombineParentInfoFlows each time the fragment's view lifecycle reaches the given state,
 * and cancels it when the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * フラグメントの UI ステートを監視するラッパー。
 *
 * Fragment のビューライフサイクルに合わせて Flow を購読する。
 */
internal class ObserveParentInfoFragmentState(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val infoFragment: KidMemoryParentInfoFragment
) {
    /**
     * Suspends until the view lifecycle is destroyed, so the caller's coroutine stays busy.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner
        .repeatOnLifecycle(state) {
            CombineParentInfoFlows(infoFragment)(this)
        }
}

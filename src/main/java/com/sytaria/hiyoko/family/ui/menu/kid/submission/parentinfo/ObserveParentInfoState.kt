package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 画面が表示されている間だけ UI ステートを監視するラッパー。
 *
 * Fragment のビューライフサイクルに合わせて Flow 購読を行う。
 *
 * @param fragment ライフサイクルオーナーを持つ Fragment
 * @param state 監視開始とみなすライフサイクルステート
 */
internal class ObserveParentInfoState(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val infoFragment: KidMemoryParentInfoFragment
) {
    /**
     * repeatOnLifecycle suspends until the view lifecycle is destroyed, so this call does not
     * return while the view exists.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner
        .repeatOnLifecycle(state) {
            // A new combiner runs each time the lifecycle reaches the given state and is cancelled
            // when it drops below it.
            infoFragment.combineAccountAndForm()
        }
}

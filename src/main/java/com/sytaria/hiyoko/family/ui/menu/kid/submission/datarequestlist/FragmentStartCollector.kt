/*
 * Runs the list screen's state collection each time the fragment's view lifecycle reaches the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * ビューのライフサイクルが指定の状態にある間、一覧画面向けの処理を繰り返し実行するクラス。
 */
class FragmentStartCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val listFragment: KidDataRequestListFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // A new collector is created on every restart and cancelled when the view drops below
            // the state.
            ListStateCollector(listFragment)()
        }
    }
}

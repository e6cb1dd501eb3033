/*
 * Runs the logout-state collection only while the fragment's view lifecycle is at least the given
 * state, and starts it again each time that state is reached.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Fragmentのライフサイクルがアプリ実行中のみ動くCoroutineスコープ
 *
 */
class AccountStateLifecycleCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: LetterDetailFragment
) {
    suspend fun run() {
        // repeatOnLifecycle cancels the block's coroutines whenever the view lifecycle drops below
        // state, and suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            AccountStateLaunchCoroutine(detailFragment).run(this)
        }
    }
}

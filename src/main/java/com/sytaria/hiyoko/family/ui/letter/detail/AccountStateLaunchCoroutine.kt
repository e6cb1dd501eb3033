/*
 * Launches one child coroutine in the given scope that collects the account view model's logout
 * states for the fragment.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ログアウト処理の1回のみ観測させるスコープ
 *
 */
class AccountStateLaunchCoroutine(private val fragment: LetterDetailFragment) {
    fun run(scope: CoroutineScope) {
        scope.launch {
            AccountStateCollectCoroutine(fragment).run()
        }
    }
}

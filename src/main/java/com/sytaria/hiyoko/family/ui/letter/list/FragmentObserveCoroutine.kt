/*
 * Launches two concurrent collectors in the receiver scope, so cancelling that scope stops both
 * together.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.FragmentObserveCoroutine(fragment: LetterListFragment) {
    launch {
        fragment.PagingCollectCoroutine()
    }
    launch {
        fragment.SelectedFamilyCollectCoroutine()
    }
}

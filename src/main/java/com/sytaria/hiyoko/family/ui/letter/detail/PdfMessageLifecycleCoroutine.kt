/*
 * Collects PDF messages only while the fragment's view lifecycle is at least state, and restarts
 * collection each time it gets there again.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Fragmentのライフサイクルがアプリ実行中のみ動くCoroutineスコープ
 */
class PdfMessageLifecycleCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: LetterDetailFragment
) {

    suspend fun run() {
        // The lifecycle comes from fragment, while messages go to detailFragment; the start code
        // passes the same fragment for both.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            PdfMessageLaunchCoroutine(detailFragment).run(this)
        }
    }
}

/*
 * Starts the letter detail screen's observers: letter state and read confirmation in the caller's
 * scope, logout and PDF messages in the view lifecycle scope.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LetterDetailStartCoroutine(private val fragment: LetterDetailFragment) {

    fun run(scope: CoroutineScope) {
        scope.launch {
            fragment.LetterDetailStateObserver()
        }
        scope.launch {
            fragment.ReadConfirmationObserver()
        }
        // These two use the view lifecycle scope, not scope, so they end with the fragment's view
        // and only collect while it is STARTED; the fragment is both lifecycle source and target.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            AccountStateLifecycleCoroutine(
                fragment,
                Lifecycle.State.STARTED,
                fragment
            ).run()
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // PDFメッセージを受け取る。
            PdfMessageLifecycleCoroutine(fragment, androidx.lifecycle.Lifecycle.State.STARTED, fragment).run()
        }
    }
}

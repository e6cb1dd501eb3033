/*
 * Starts PDF message collection as a child coroutine of the given scope, so it ends when that
 * scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 1回だけ実行するPDFメッセージをコレクターにして観測する
 */
class PdfMessageLaunchCoroutine(private val fragment: LetterDetailFragment) {

    fun run(scope: CoroutineScope) {
        scope.launch {
            PdfMessageCollectCoroutine(fragment).run()
        }
    }
}

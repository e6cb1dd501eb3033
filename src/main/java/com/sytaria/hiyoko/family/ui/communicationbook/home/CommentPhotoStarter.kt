/*
 * Launches the photo flow collection in the given scope and returns at once, so the collection
 * lasts as long as that scope.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommentPhotoStarter(
    private val fragment: CommentPhotoDialogFragment,
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            CommentPhotoFlowCollector(fragment = fragment).collect()
        }
    }
}

/*
 * Starts the message collection as its own coroutine, so the caller's block is not suspended by
 * it.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Receive messages to show snackBar.
internal fun ImageSliderFragment.ImageSliderMessagesLauncher(scope: CoroutineScope) {
    scope.launch { ImageSliderMessageFlowCollector() }
}

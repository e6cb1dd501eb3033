/*
 * Shows each message list from the view model's channel as a snackbar while the fragment view is
 * at least in the given state, through the collector's mode 0.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun observeMessagesOnLifecycle(lifecycle: Lifecycle.State, fragment: ImageSliderFragment){
    with(fragment) {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            launch {
                getViewModel().messageFlow.collect (ImageSliderCollector(fragment, 0))
            }
        }
    }
}

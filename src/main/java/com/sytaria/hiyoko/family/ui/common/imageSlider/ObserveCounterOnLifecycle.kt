/*
 * Updates the page counter title from the view model's current index while the fragment view is at
 * least in the given state; collection stops below it and restarts after.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun observeCounterOnLifecycle(lifecycle: Lifecycle.State, fragment: ImageSliderFragment){
    with(fragment) {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            launch {
                getViewModel().currentIndex.collectLatest { updateCounterTitle(fragment, it) }
            }
        }
    }
}

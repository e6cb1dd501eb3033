/*
 * Refreshes the activity's options menu on each menu-state emission while the fragment view is at
 * least in the given state, through the collector's non-zero mode.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun observeMenuStateOnLifecycle(lifecycle: Lifecycle.State, fragment: ImageSliderFragment){
    with(fragment) {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            launch {
                getViewModel().menuState.collect (ImageSliderCollector(fragment, 1))
            }
        }
    }
}

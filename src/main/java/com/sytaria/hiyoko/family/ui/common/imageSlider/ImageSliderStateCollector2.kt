/*
 * Keeps the counter title in step with the view model's current image index.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ImageSliderFragment.ImageSliderStateCollector() {
    getViewModel().currentIndex
        .collectLatest { updateCounterTitle(this, it) }
}

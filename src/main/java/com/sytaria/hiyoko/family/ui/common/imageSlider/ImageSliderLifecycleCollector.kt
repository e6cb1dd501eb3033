package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the view lifecycle is destroyed, restarting collection each time the state is
 * re-entered.
 */
internal suspend fun ImageSliderFragment.ImageSliderLifecycleCollector(state: Lifecycle.State) {
    // Collect messages while the view lifecycle is at least in the given state.
    viewLifecycleOwner.repeatOnLifecycle(state) { ImageSliderMessagesLauncher(this) }
}

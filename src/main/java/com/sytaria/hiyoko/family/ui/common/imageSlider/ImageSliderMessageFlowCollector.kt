package com.sytaria.hiyoko.family.ui.common.imageSlider

// Receive messages to show snackBar.
internal suspend inline fun ImageSliderFragment.ImageSliderMessageFlowCollector() {
    // collect suspends for as long as the flow stays active, so this must run in a cancellable
    // scope.
    getViewModel().messages.collect(ImageSliderMessageCollector2(this))
}

package com.sytaria.hiyoko.family.ui.timeline

internal suspend fun TimelineFragment.collectInAppUpdateState() {
    // Argument 1 is passed to TimelineStateCollector as is.
    inAppUpdateViewModel.updateEvents.collect(TimelineStateCollector(this, 1))
}

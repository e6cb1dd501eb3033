package com.sytaria.hiyoko.family.ui.timeline

internal suspend fun TimelineFragment.collectInAppUpdateState() {
    // Kind 1 makes TimelineStateCollector2 treat each value as an update state.
    inAppUpdateViewModel.updateEvents.collect(TimelineStateCollector2(1, this))
}

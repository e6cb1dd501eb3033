/*
 * Merges three event streams into one and hands each value to updateTimelineList.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * collectLatest cancels an unfinished update when a newer value arrives, and each value must be a
 * List because it is cast to one.
 */
suspend fun TimelineFragment.collectCombinedState() =
    merge(
        viewModel.eventsFlow,
        accountViewModel.effectChannel.receiveAsFlow(),
        systemNewsViewModel.newsEvents,
    )
        .collectLatest { timelineList -> updateTimelineList(timelineList as List<Any>) }

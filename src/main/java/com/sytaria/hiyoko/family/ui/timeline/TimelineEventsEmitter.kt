/*
 * Each time it is invoked, it emits the list it was built with, null included, into the view
 * model's eventsFlow.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import kotlinx.coroutines.CoroutineScope

class TimelineEventsEmitter(
    private val viewModel: TimelineViewModel,
    private val events: List<TimelineEvent>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel
            .eventsFlow
            .emit(events)
    }
}

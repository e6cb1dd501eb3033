package com.sytaria.hiyoko.shared.data.timeline;

/**
 * Companion that hands out the generated serializer for TimelineEventResponse.
 */
public final class TimelineEventResponseCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.timeline.TimelineEventResponse.$serializer.INSTANCE;
    }
}

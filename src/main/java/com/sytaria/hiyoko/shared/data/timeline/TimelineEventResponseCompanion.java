/*
 * Returns the KSerializer from TimelineEventResponse's companion object, delegating each call to
 * it.
 */
package com.sytaria.hiyoko.shared.data.timeline;

public final class TimelineEventResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.timeline.TimelineEventResponse.Companion.serializer();
    }
}

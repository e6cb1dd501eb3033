/*
 * Returns TimelineEvent's serializer by delegating to its own companion.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

public final class TimelineEventCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TimelineEvent.Companion.serializer();
    }
}

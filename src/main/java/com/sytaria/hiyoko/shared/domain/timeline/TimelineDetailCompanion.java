/*
 * Returns TimelineDetail's serializer by delegating to its own companion.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

public final class TimelineDetailCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TimelineDetail.Companion.serializer();
    }
}

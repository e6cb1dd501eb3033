/*
 * Returns TimelineService's serializer by reading its lazy holder; the cast is needed because the
 * Lazy field is raw.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

import kotlinx.serialization.KSerializer;

public final class TimelineServiceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TimelineService.serializerLazy.getValue();
    }
}

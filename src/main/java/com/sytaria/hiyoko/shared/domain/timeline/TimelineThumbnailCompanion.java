/*
 * Returns TimelineThumbnail's serializer by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

import kotlinx.serialization.KSerializer;

public final class TimelineThumbnailCompanion {
    public final KSerializer serializer() {
        return TimelineThumbnail.Companion.serializer();
    }
}

package com.sytaria.hiyoko.shared.data.timeline;

/**
 * Companion that hands out the generated serializer for Meta.
 */
public final class MetaCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.timeline.Meta.$serializer.INSTANCE;
    }
}

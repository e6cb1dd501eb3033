/*
 * Hands out the kotlinx serializer for Meta by delegating to its companion object.
 */
package com.sytaria.hiyoko.shared.data.news;

import kotlinx.serialization.KSerializer;

public final class MetaSerializers {
    public final KSerializer serializer() {
        return Meta.Companion.serializer();
    }
}

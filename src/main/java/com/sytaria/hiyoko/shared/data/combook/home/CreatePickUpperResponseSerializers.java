package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for CreatePickUpperResponse from its companion
 * object.
 */
public final class CreatePickUpperResponseSerializers {
    public final KSerializer serializer() {
        return CreatePickUpperResponse.Companion.serializer();
    }
}

package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for CreatePickUpperRequest from its companion
 * object.
 */
public final class CreatePickUpperRequestSerializers {
    public final KSerializer serializer() {
        return CreatePickUpperRequest.Companion.serializer();
    }
}

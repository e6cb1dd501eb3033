package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for UpdatePickUpperResponse from its companion
 * object.
 */
public final class UpdatePickUpperResponseSerializers {
    public final KSerializer serializer() {
        return UpdatePickUpperResponse.Companion.serializer();
    }
}

package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for PickupperResponse from its companion object.
 */
public final class PickupperResponseSerializers {
    public final KSerializer serializer() {
        return PickupperResponse.Companion.serializer();
    }
}

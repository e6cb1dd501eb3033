package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for CreatePickupperRequestParams by delegating to
 * its companion object.
 */
public final class CreatePickupperRequestParamsSerializers {
    public final KSerializer serializer() {
        return CreatePickupperRequestParams.Companion.serializer();
    }
}

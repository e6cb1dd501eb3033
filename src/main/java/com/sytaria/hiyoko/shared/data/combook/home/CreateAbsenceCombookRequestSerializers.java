package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for CreateAbsenceCombookRequest from its companion
 * object.
 */
public final class CreateAbsenceCombookRequestSerializers {
    public final KSerializer serializer() {
        return CreateAbsenceCombookRequest.Companion.serializer();
    }
}

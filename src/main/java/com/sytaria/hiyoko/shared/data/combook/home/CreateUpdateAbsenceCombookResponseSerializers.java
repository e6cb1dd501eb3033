package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

/**
 * Returns the kotlinx.serialization serializer for CreateUpdateAbsenceCombookResponse by
 * delegating to its companion object.
 */
public final class CreateUpdateAbsenceCombookResponseSerializers {
    public final KSerializer serializer() {
        return CreateUpdateAbsenceCombookResponse.Companion.serializer();
    }
}

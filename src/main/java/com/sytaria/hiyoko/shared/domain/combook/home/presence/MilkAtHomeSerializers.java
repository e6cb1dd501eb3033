/*
 * Supplies the kotlinx.serialization serializer for MilkAtHome by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class MilkAtHomeSerializers {
    public final KSerializer<MilkAtHome> serializer() {
        return MilkAtHome.Companion.serializer();
    }
}

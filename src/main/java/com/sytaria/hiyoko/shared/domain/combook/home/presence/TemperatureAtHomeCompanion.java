/*
 * Exposes the kotlinx serialization serializer of TemperatureAtHome by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class TemperatureAtHomeCompanion {
    public final KSerializer serializer() {
        return TemperatureAtHome.Companion.serializer();
    }
}

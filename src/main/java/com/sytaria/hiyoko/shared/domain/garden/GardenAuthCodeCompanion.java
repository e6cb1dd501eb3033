/*
 * Returns the kotlinx.serialization KSerializer for GardenAuthCode, fetched from
 * GardenAuthCode.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.garden;

import kotlinx.serialization.KSerializer;

public final class GardenAuthCodeCompanion {
    public final KSerializer<GardenAuthCode> serializer() {
        return GardenAuthCode.Companion.serializer();
    }
}

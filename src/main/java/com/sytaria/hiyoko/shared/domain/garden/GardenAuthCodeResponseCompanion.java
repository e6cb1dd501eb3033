/*
 * Returns the kotlinx.serialization KSerializer for GardenAuthCodeResponse, fetched from
 * GardenAuthCodeResponse.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.garden;

import kotlinx.serialization.KSerializer;

public final class GardenAuthCodeResponseCompanion {
    public final KSerializer<GardenAuthCodeResponse> serializer() {
        return GardenAuthCodeResponse.Companion.serializer();
    }
}

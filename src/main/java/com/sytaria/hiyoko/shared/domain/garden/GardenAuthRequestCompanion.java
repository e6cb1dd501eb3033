/*
 * Returns the kotlinx.serialization KSerializer for GardenAuthRequest, fetched from
 * GardenAuthRequest.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.garden;

import kotlinx.serialization.KSerializer;

public final class GardenAuthRequestCompanion {
    public final KSerializer<GardenAuthRequest> serializer() {
        return GardenAuthRequest.Companion.serializer();
    }
}

/*
 * Returns the kotlinx serializer for KidMemoryDataUpdateDetailsResponse, delegating to the
 * companion object that class already declares.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataUpdateDetailsResponseCompanion {
    public final KSerializer<KidMemoryDataUpdateDetailsResponse> serializer() {
        return KidMemoryDataUpdateDetailsResponse.Companion.serializer();
    }
}

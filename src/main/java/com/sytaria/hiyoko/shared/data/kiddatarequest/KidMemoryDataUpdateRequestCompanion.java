/*
 * Hands back KidMemoryDataUpdateRequest's kotlinx serializer by forwarding to the companion object
 * of that class.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataUpdateRequestCompanion {
    public final KSerializer<KidMemoryDataUpdateRequest> serializer() {
        return KidMemoryDataUpdateRequest.Companion.serializer();
    }
}

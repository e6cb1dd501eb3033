/*
 * Returns KidMemoryDataUpdatesResponse's kotlinx serializer, delegating to the companion object
 * that class declares.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataUpdatesResponseCompanion {
    public final KSerializer<KidMemoryDataUpdatesResponse> serializer() {
        return KidMemoryDataUpdatesResponse.Companion.serializer();
    }
}

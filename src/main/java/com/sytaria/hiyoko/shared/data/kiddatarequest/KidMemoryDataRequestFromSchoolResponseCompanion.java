/*
 * Returns the kotlinx serializer for KidMemoryDataRequestFromSchoolResponse, taken from that
 * class's own companion rather than built here.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataRequestFromSchoolResponseCompanion {
    public final KSerializer<KidMemoryDataRequestFromSchoolResponse> serializer() {
        return KidMemoryDataRequestFromSchoolResponse.Companion.serializer();
    }
}

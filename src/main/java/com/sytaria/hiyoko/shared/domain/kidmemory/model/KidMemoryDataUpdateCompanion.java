/*
 * Returns the KidMemoryDataUpdateSerializer singleton, the same serializer named in
 * KidMemoryDataUpdate's @Serializable annotation.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import com.sytaria.hiyoko.shared.data.serializer.KidMemoryDataUpdateSerializer;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataUpdateCompanion {
    public final KSerializer serializer() {
        return KidMemoryDataUpdateSerializer.INSTANCE;
    }
}

/*
 * Returns the status enum's lazy serializer, forcing it on the first call and casting from the raw
 * Lazy.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import kotlinx.serialization.KSerializer;

public final class KidMemoryStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) KidMemoryStatus.serializerLazy.getValue();
    }
}

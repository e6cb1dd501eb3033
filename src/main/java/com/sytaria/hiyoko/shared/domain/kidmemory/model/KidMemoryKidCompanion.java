/*
 * Returns the serializer of KidMemoryKid by delegating to that class's Companion.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import kotlinx.serialization.KSerializer;

public final class KidMemoryKidCompanion {
    public final KSerializer serializer() {
        return KidMemoryKid.Companion.serializer();
    }
}

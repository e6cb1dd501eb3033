/*
 * Returns the serializer of KidFamilyProfileUpdate by delegating to that class's Companion.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileUpdateCompanion {
    public final KSerializer serializer() {
        return KidFamilyProfileUpdate.Companion.serializer();
    }
}

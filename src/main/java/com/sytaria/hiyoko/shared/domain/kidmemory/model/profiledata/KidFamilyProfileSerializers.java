/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfile by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfile.Companion.serializer();
    }
}

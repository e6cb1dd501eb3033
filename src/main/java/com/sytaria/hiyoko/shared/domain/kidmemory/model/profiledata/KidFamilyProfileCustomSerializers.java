/*
 * Returns the shared KidFamilyProfileCustomSerializer.INSTANCE singleton from the data.serializer
 * package, rather than a serializer obtained from a companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileCustomSerializer;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileCustomSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileCustomSerializer.INSTANCE;
    }
}

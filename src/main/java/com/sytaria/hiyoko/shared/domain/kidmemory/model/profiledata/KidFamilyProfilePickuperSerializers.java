/*
 * Returns the shared KidFamilyProfilePickuperSerializer.INSTANCE singleton from the
 * data.serializer package, rather than a serializer obtained from a companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfilePickuperSerializer;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfilePickuperSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfilePickuperSerializer.INSTANCE;
    }
}

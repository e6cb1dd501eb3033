/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfilePickupers.Pickupers, obtained
 * from that nested type's companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class PickupersSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfilePickupers.Pickupers.Companion.serializer();
    }
}

/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfilePickupers.DeletedPickupers,
 * obtained from that nested type's companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class DeletedPickupersSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfilePickupers.DeletedPickupers.Companion.serializer();
    }
}

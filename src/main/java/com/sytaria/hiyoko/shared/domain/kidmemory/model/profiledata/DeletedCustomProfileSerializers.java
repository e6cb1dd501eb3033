/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfileCustom.DeletedCustom, obtained
 * from that nested type's companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class DeletedCustomProfileSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileCustom.DeletedCustom.Companion.serializer();
    }
}

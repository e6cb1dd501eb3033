/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfileCustom.Custom by delegating to
 * that nested type's companion.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class CustomProfileSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileCustom.Custom.Companion.serializer();
    }
}

/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfileSetting by delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.setting;

import kotlinx.serialization.KSerializer;

public final class ProfileSettingSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileSetting.Companion.serializer();
    }
}

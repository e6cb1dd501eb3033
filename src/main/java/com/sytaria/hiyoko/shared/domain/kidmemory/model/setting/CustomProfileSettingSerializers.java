/*
 * Returns the kotlinx.serialization serializer for KidFamilyCustomProfileSetting, obtained from
 * its companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.setting;

import kotlinx.serialization.KSerializer;

public final class CustomProfileSettingSerializers {
    public final KSerializer serializer() {
        return KidFamilyCustomProfileSetting.Companion.serializer();
    }
}

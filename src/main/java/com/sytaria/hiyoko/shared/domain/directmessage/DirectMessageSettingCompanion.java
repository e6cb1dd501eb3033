/*
 * Exposes the kotlinx.serialization serializer of DirectMessageSetting by delegating to that
 * type's own Companion.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

import kotlinx.serialization.KSerializer;

public final class DirectMessageSettingCompanion {
    public final KSerializer serializer() {
        return DirectMessageSetting.Companion.serializer();
    }
}

/*
 * Returns the serializer from BannerSettingsList's own companion by delegating straight to it.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark;

import kotlinx.serialization.KSerializer;

public final class BannerSettingsListCompanion {
    public final KSerializer serializer() {
        return BannerSettingsList.Companion.serializer();
    }
}

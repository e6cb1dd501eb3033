/*
 * Returns the serializer from BannerSettingsDetails' own companion by delegating straight to it.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark;

import kotlinx.serialization.KSerializer;

public final class BannerSettingsDetailsCompanion {
    public final KSerializer serializer() {
        return BannerSettingsDetails.Companion.serializer();
    }
}

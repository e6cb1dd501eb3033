/*
 * Returns the serializer that BannerNegativeList's own companion supplies, by delegating straight
 * to it.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark;

import kotlinx.serialization.KSerializer;

public final class BannerNegativeListCompanion {
    public final KSerializer serializer() {
        return BannerNegativeList.Companion.serializer();
    }
}

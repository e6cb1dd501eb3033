/*
 * Returns BannerPosition's serializer by reading its lazy holder; the cast is needed because the
 * Lazy field is declared raw.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark;

import kotlinx.serialization.KSerializer;

public final class BannerPositionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BannerPosition.serializerLazy.getValue();
    }
}

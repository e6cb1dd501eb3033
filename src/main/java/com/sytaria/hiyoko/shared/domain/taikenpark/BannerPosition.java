/*
 * Names where a banner sits, bottom or top. The companion's serializer() reads serializerLazy,
 * which builds the serializer from BannerPositionDescriptor the first time it is asked for.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum BannerPosition {
    BOTTOM,
    TOP;

    public static final BannerPositionCompanion Companion = new BannerPositionCompanion();
    /**
     * PUBLICATION mode lets threads that race on first access each run the initializer, but only
     * the first stored result is kept and returned from then on.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            BannerPositionDescriptor.INSTANCE
    );
}

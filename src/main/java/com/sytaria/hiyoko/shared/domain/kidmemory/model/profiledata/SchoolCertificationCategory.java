/*
 * Defines four school certification categories as a serializable enum. Its serializer is created
 * lazily in PUBLICATION mode, so concurrent first calls may each build one but only the first
 * result is kept.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum SchoolCertificationCategory {

    FIRST,
    SECOND,
    THIRD,
    NONE,
    ;


    /**
     * The companion's serializer() reads serializerLazy, so the serializer is built on the first
     * such call.
     */
    public static final SchoolCertificationCategoryCompanion Companion = new SchoolCertificationCategoryCompanion();
    // Serializer for this enum, created on first use.
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SchoolCertificationCategoryDescriptor.INSTANCE);

}

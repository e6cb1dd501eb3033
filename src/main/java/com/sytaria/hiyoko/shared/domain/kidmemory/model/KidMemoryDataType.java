/*
 * Serializable enum of the three kinds of kid-memory data, each carrying a lowercase key string.
 * Its serializer is built lazily from KidMemoryEnumSerializers.dataType with PUBLICATION
 * semantics.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum KidMemoryDataType {
    KID_FAMILY_PROFILE("kid_family_profile"),
    KID_PROFILE("kid_profile"),
    KID_HEALTH_PROFILE("kid_health_profile");

    public static final KidMemoryDataTypeCompanion Companion = new KidMemoryDataTypeCompanion();
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, KidMemoryEnumSerializers.dataType);

    /**
     * Lowercase snake-case form of the constant name, e.g. KID_HEALTH_PROFILE has the key
     * "kid_health_profile".
     */
    public final String key;

    KidMemoryDataType(String key) {
        this.key = key;
    }
}

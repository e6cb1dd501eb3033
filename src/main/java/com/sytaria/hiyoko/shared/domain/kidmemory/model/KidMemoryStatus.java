/*
 * Serializable four-value status, NONE through CONFIRMED, returned by
 * KidMemoryDataUpdate.getStatus; its serializer is created lazily on first request.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum KidMemoryStatus {
    NONE,
    DRAFT,
    PENDING,
    CONFIRMED;

    public static final KidMemoryStatusCompanion Companion = new KidMemoryStatusCompanion();
    /**
     * Built once from KidMemoryEnumSerializers.status; PUBLICATION mode tolerates racing
     * initializers and keeps the first result.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, KidMemoryEnumSerializers.status);
}

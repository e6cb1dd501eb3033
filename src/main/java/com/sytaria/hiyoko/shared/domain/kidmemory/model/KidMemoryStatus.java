package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import com.sytaria.hiyoko.shared.util.LazyFactory;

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
    public static final Lazy serializerLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, KidMemoryEnumSerializers.status);
}

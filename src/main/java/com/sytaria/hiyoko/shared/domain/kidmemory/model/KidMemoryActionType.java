/*
 * Serializable action kind, either CREATE or UPDATE, with a lazily built serializer;
 * KidDataRequestUseCase's operation 0 always sets UPDATE.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum KidMemoryActionType {
    CREATE,
    UPDATE;

    public static final KidMemoryActionTypeCompanion Companion = new KidMemoryActionTypeCompanion();
    /**
     * Built from KidMemoryEnumSerializers.actionType on first access. In PUBLICATION mode,
     * concurrent first calls may each run the initializer, but every caller sees the first stored
     * value.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, KidMemoryEnumSerializers.actionType);
}

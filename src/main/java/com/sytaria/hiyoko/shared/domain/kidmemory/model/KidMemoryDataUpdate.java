/*
 * Abstract description of one kid-memory data update: its data type, status and several ids.
 * Serialization uses the custom KidMemoryDataUpdateSerializer rather than a generated one, so
 * subclass handling lives in that serializer.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import com.sytaria.hiyoko.shared.data.serializer.KidMemoryDataUpdateSerializer;

import kotlinx.serialization.Serializable;

@Serializable(with = KidMemoryDataUpdateSerializer.class)
public abstract class KidMemoryDataUpdate {

    public static final KidMemoryDataUpdateCompanion Companion = new KidMemoryDataUpdateCompanion();

    public abstract KidMemoryDataType getDataType();

    /**
     * The ids are boxed Long, so unlike the primitive ids in the parameter classes the type admits
     * null.
     */
    public abstract Long getKidId();

    public abstract KidMemoryStatus getStatus();

    public abstract Long getReferenceId();

    public abstract Long getSchoolId();

    public abstract Long getUpdateId();
}

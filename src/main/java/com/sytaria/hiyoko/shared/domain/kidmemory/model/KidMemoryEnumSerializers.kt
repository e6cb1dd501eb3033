package com.sytaria.hiyoko.shared.domain.kidmemory.model

import com.sytaria.hiyoko.shared.domain.EnumNameSerializer

/**
 * Builders of the kid memory enums' serializers; data types go by key.
 */
object KidMemoryEnumSerializers {
    @JvmField
    val status = { EnumNameSerializer("KidMemoryStatus", KidMemoryStatus.values()) }

    @JvmField
    val dataType = { EnumNameSerializer("KidMemoryDataType", KidMemoryDataType.values()) { it.key } }

    @JvmField
    val actionType = { EnumNameSerializer("KidMemoryActionType", KidMemoryActionType.values()) }
}

/** A data_type field on the wire: the type's key ("kid_family_profile"), not its constant's name. */
object KidMemoryDataTypeSerializer : kotlinx.serialization.KSerializer<KidMemoryDataType> by KidMemoryEnumSerializers.dataType()

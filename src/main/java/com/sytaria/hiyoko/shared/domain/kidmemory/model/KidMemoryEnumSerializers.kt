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

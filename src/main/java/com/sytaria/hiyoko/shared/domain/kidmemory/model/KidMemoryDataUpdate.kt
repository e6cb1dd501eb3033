/*
 * Common fields of a kid memory data update, which subclasses such as KidFamilyProfileUpdate
 * override; KidMemoryDataUpdateSerializer handles its serialization.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model

import com.sytaria.hiyoko.shared.data.serializer.KidMemoryDataUpdateSerializer
import kotlinx.serialization.Serializable

@Serializable(with = KidMemoryDataUpdateSerializer::class)
abstract class KidMemoryDataUpdate {
    /**
     * KidFamilyProfileUpdate defaults this to KID_FAMILY_PROFILE and writes it by its key.
     */
    abstract val dataType: KidMemoryDataType

    abstract val kidId: Long?

    abstract val status: KidMemoryStatus

    abstract val referenceId: Long?

    abstract val schoolId: Long?

    abstract val updateId: Long?
}

/*
 * Holds one kid's entry within a kid memory data request, decoded with kotlinx.serialization from
 * snake_case JSON keys, with dataType read through KidMemoryDataTypeSerializer.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes: absent ids, dates and
 * dataType become null, and submitted becomes false.
 */
@Serializable
data class KidMemoryKid(
    @SerialName("id")
    val id: Long? = null,

    @SerialName("kid_memory_data_request_id")
    val requestId: Long? = null,

    @SerialName("data_type")
    @Serializable(with = KidMemoryDataTypeSerializer::class)
    val dataType: KidMemoryDataType? = null,

    @SerialName("kid_id")
    val kidId: Long? = null,

    @SerialName("submitted")
    val submitted: Boolean = false,

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("updated_at")
    val updatedAt: String? = null
)

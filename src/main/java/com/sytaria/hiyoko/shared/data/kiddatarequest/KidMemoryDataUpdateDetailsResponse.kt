/*
 * Envelope for a single kid memory data update, read from the kid_memory_data_update key.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.data.serializer.KidMemoryDataUpdateSerializer
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field is decoded through KidMemoryDataUpdateSerializer instead of any default serializer of
 * the model.
 */
@Serializable
internal data class KidMemoryDataUpdateDetailsResponse(
    @SerialName(value = "kid_memory_data_update")
    @Serializable(with = KidMemoryDataUpdateSerializer::class)
    val updatedData: KidMemoryDataUpdate,
)

/*
 * Page of kid memory data updates together with its count metadata.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.data.serializer.KidMemoryDataUpdateSerializer
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serializer is applied to each list element, not to the list itself; neither field has
 * a default, so both keys must be present when decoding.
 */
@Serializable
internal data class KidMemoryDataUpdatesResponse(
    @SerialName(value = "kid_memory_data_updates")
    val updateList: List<@Serializable(with = KidMemoryDataUpdateSerializer::class) KidMemoryDataUpdate>,
    @SerialName(value = "meta")
    val meta: Meta,
)

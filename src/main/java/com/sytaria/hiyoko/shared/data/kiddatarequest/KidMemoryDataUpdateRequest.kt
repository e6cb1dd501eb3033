/*
 * Request body that nests the family profile parameters under the kid_memory_data_update key when
 * encoded.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileRequestParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class KidMemoryDataUpdateRequest(
    @SerialName(value = "kid_memory_data_update")
    val params: KidFamilyProfileRequestParams,
)

/*
 * Envelope for the data requests from a school.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read from the kid_memory_data_requests key, and each element uses the model's own
 * serializer.
 */
@Serializable
internal data class KidMemoryDataRequestFromSchoolResponse(
    @SerialName(value = "kid_memory_data_requests")
    val requestList: List<KidMemoryDataRequestFromSchool>,
)

package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same keys as CreatePickupperRequestParams.
 */
@Serializable
data class UpdatePickUpperRequestParams(
    @SerialName("relation")
    val hogorenKankei: Relationship,
    @SerialName("last_name")
    val hogorenSei: String,
    @SerialName("first_name")
    val hogorenSeiKana: String,
    @SerialName("emergency_phone_number")
    val hogorenDenwa: String,
)

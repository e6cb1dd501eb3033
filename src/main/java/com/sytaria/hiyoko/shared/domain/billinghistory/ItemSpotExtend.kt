package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

// スポット延長
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ItemSpotExtend(
    val date: String,
    @JsonNames("start_time") val startTime: String,
    @JsonNames("end_time") val endTime: String,
    val value: Int,
)

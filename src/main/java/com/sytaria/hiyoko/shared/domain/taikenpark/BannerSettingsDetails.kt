/*
 * Maps one JSON banner settings object to properties, with snake_case keys renamed through
 * SerialName.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode, and dates stay unparsed strings.
 */
@Serializable
data class BannerSettingsDetails(
    val position: BannerPosition? = null,
    @SerialName("published_date") val publishedDate: String? = null,
    @SerialName("expired_date") val expiredDate: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("destination_url") val destinationUrl: String? = null,
    @SerialName("tracking_id") val trackingId: String? = null,
)

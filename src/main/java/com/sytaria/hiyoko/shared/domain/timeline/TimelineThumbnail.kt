/*
 * Serializable thumbnail width, height and download URL, decoded from the height, width and
 * download_url JSON keys.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineThumbnail(
    @SerialName("height")
    val height: Int,
    @SerialName("width")
    val width: Int,
    @SerialName("download_url")
    val downloadUrl: String
) {

    companion object
}

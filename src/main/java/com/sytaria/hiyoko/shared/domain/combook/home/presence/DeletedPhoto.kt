/*
 * Serializable wrapper for one photo identifier, stored under the JSON key id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeletedPhoto(
    @SerialName("id")
    val photoId: Long
) {
    companion object
}

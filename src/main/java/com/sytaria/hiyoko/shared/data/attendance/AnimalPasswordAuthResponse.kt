/*
 * Serializable response holding only the string read from the status key.
 */
package com.sytaria.hiyoko.shared.data.attendance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnimalPasswordAuthResponse(
    @SerialName("status")
    val status: String
)

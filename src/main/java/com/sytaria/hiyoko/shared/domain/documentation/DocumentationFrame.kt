/*
 * Decodes one image entry of a document. Only id and big_image_url must be present; comment and
 * date default to null.
 */
package com.sytaria.hiyoko.shared.domain.documentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentationFrame(
    @SerialName("id")
    val id: Long,
    @SerialName("sharing_comment")
    val comment: String? = null,
    @SerialName("big_image_url")
    val imageUrl: String,
    @SerialName("date")
    val date: String? = null
)

/*
 * Decodes one classroom a document was shared with, mapping the JSON keys id, name and year onto
 * classroom-prefixed properties.
 */
package com.sytaria.hiyoko.shared.domain.documentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentationRecipient(
    @SerialName("id")
    val classroomId: Long,
    @SerialName("name")
    val classroomName: String,
    @SerialName("year")
    val classroomYear: Int
)

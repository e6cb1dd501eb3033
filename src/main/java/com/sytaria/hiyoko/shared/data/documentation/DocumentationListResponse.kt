/*
 * Deserializes a list response: its "stories" array becomes documentationList, and it also carries
 * a meta object.
 */
package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentationListResponse(
    @SerialName("stories") val documentationList: List<Documentation>,
    val meta: Meta
)

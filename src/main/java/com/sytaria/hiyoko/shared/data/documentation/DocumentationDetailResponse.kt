/*
 * Wraps a single Documentation that is deserialized from the JSON key "story" of a detail
 * response.
 */
package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentationDetailResponse(@SerialName("story") val documentation: Documentation)

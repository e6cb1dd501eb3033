/*
 * Decodes a JSON object whose organization_settings key holds the list of school settings.
 */
package com.sytaria.hiyoko.shared.data.school

import com.sytaria.hiyoko.shared.domain.school.SchoolSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchoolSettingResponse(
    @SerialName("organization_settings")
    val schoolSettings: List<SchoolSettings>
)

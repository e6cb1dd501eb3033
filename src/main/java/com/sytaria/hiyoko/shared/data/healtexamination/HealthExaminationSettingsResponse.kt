/*
 * Serializable wrapper that reads the health examination settings from the JSON field
 * health_examination_setting of a response.
 */
package com.sytaria.hiyoko.shared.data.healtexamination

import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthExaminationSettingsResponse(
    @SerialName("health_examination_setting") val healthExaminationSetting: HealthExaminationSettings
)

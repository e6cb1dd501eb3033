package com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 園の健康診断設定
 */
@Serializable
data class HealthExaminationSettings(
    @SerialName("id")
    val id: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("chest_circumference_enabled")
    val chestCircumferenceEnabled: Boolean = false,
    @SerialName("head_circumference_enabled")
    val headCircumferenceEnabled: Boolean = false,
    @SerialName("general_examination_enabled")
    val generalExaminationEnabled: Boolean = false,
    @SerialName("dental_examination_enabled")
    val dentalExaminationEnabled: Boolean = false,
    @SerialName("otolaryngologic_examination_enabled")
    val otolaryngologicExaminationEnabled: Boolean = false,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("custom_examination_settings")
    val customExaminationSettings: List<CustomExaminationSettings> = emptyList(),
)

/**
 * 園が独自に設定する検診の設定
 */
@Serializable
data class CustomExaminationSettings(
    @SerialName("id")
    val id: Int,
    @SerialName("label")
    val label: String,
    @SerialName("enabled")
    val enabled: Boolean = false,
)

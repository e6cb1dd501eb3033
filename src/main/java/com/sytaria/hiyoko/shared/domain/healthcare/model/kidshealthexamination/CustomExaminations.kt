package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * カスタム検診データ
 */
@Serializable
data class CustomExaminations(
    @SerialName("custom_examination_setting_id")
    val customExaminationSettingId: Int,
    @SerialName("examinations")
    val examinations: List<Examinations> = emptyList(),
)

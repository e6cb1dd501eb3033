package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 子どもの年度ごとの健康診断データ
 */
@Serializable
data class KidsHealthExamination(
    @SerialName("kid_id")
    val kidId: Long,
    @SerialName("school_year")
    val schoolYear: Int,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("body_measurements")
    val bodyMeasurements: List<BodyMeasurements> = emptyList(),
    @SerialName("general_examinations")
    val generalExaminations: List<GeneralExaminations> = emptyList(),
    @SerialName("dental_examinations")
    val dentalExaminations: List<DentalExaminations> = emptyList(),
    @SerialName("otolaryngologic_examinations")
    val otolaryngologicExaminations: List<OtolaryngologicExaminations> = emptyList(),
    @SerialName("custom_examinations")
    val customExaminations: List<CustomExaminations> = emptyList(),
)

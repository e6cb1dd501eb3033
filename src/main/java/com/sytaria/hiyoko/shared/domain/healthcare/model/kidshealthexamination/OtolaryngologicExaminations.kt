package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 耳鼻科検診データ
 */
@Serializable
data class OtolaryngologicExaminations(
    @SerialName("id")
    val id: Int,
    @SerialName("month")
    val month: Int,
    @SerialName("examination_date")
    val examinationDate: String? = null,
    @SerialName("doctor_name")
    val doctorName: String? = null,
    @SerialName("has_findings")
    val hasFindings: Boolean? = null,
    @SerialName("conditions")
    val conditions: List<String> = emptyList(),
    @SerialName("comment")
    val comment: String? = null,
)

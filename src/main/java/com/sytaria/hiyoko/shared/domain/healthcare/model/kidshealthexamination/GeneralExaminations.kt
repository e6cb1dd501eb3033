package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 内科検診データ
 */
@Serializable
data class GeneralExaminations(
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
    @SerialName("condition")
    val condition: String? = null,
)

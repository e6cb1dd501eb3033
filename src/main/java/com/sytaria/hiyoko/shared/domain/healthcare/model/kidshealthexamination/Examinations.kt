package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * カスタム検診の記録
 */
@Serializable
data class Examinations(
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

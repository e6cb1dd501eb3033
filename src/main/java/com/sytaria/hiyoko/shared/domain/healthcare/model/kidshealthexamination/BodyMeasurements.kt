package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 身体測定データ
 */
@Serializable
data class BodyMeasurements(
    @SerialName("id")
    val id: Int,
    @SerialName("month")
    val month: Int,
    @SerialName("examination_date")
    val examinationDate: String? = null,
    @SerialName("height")
    val height: Double? = null,
    @SerialName("weight")
    val weight: Double? = null,
    @SerialName("kaup_index")
    val kaupIndex: Double? = null,
    @SerialName("chest_circumference")
    val chestCircumference: Double? = null,
    @SerialName("head_circumference")
    val headCircumference: Double? = null,
)

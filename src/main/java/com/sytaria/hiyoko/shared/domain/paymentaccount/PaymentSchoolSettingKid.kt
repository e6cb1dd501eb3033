package com.sytaria.hiyoko.shared.domain.paymentaccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A kid covered by a school's payment setting.
 */
@Serializable
data class PaymentSchoolSettingKid(
    @SerialName("id")
    val kidId: Long,
    @SerialName("name")
    val kidName: String? = null,
)

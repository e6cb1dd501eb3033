package com.sytaria.hiyoko.shared.domain.paymentaccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value handed to the bank account registration page.
 */
@Serializable
data class RegistrationParam(
    @SerialName("kfrequest_value")
    val kfRequest: String,
)

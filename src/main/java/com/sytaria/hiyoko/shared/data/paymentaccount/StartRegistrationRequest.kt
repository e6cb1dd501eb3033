/*
 * A JSON request body carrying birth_date and phone_number as strings.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartRegistrationRequest(
    @SerialName("birth_date")
    val birthDate: String,
    @SerialName("phone_number")
    val phoneNumber: String,
)

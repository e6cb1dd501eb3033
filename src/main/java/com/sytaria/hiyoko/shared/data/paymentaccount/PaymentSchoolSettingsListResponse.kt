/*
 * A JSON body whose organization_settings array is read into the settings list.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSchoolSettingsListResponse(
    @SerialName("organization_settings")
    val settings: List<PaymentSchoolSetting>,
)

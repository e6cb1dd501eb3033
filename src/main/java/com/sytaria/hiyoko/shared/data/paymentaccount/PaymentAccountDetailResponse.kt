/*
 * Serializable wrapper that reads a single PaymentAccount from the JSON key family_bank_account of
 * a detail response.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAccountDetailResponse(
    @SerialName("family_bank_account")
    internal val familyBankAccount: PaymentAccount
)

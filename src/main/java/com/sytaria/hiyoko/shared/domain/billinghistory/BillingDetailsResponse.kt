package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Billing details of one month for each kid of the family at a school.
 */
@Serializable
data class BillingDetailsResponse(
    @SerialName("kid_billing_details")
    val kidBillingDetails: List<KidBillingDetail> = emptyList(),
    val meta: Meta? = null,
) {
    @Serializable
    data class Meta(
        @SerialName("total_billing")
        val totalBilling: Int? = null,
    )
}

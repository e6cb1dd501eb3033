/*
 * Serializable wrapper for a page of kid billings read from the JSON key kid_billings, with paging
 * info in meta.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KidBillingResponse(
    @SerialName("kid_billings")
    internal val kidBillings: List<KidBilling>,
    internal val meta: Meta
)

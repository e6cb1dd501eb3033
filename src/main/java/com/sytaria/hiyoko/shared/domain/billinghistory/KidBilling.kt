package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One month's billing of a kid in the billing history.
 */
@Serializable
data class KidBilling(
    @SerialName("billing_year_month")
    val billingYearMonth: String,
    val billing: Int,
    @SerialName("transfer_status")
    val transferStatus: TransferStatus? = null,
    @SerialName("transfer_date")
    val transferDate: String? = null,
    @SerialName("schedule_transfer_date")
    val scheduleTransferDate: String? = null,
)

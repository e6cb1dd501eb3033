/*
 * Decodes one kid's monthly billing from snake_case JSON. Fields without defaults (kidId,
 * year-month, begin and end dates, billing, transfer date, and the tax and no-tax sums) must be
 * present, or decoding fails. Fields with defaults may be absent.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A kid's billing for one month with its breakdown; expanded is the screen's open state only.
 */
@Serializable
data class KidBillingDetail(
    @SerialName("kid_id")
    val kidId: Long,
    @SerialName("kid_name")
    val kidName: String? = null,
    @SerialName("family_name")
    val familyName: String? = null,
    @SerialName("account_information")
    val accountInformation: PaymentAccount? = null,
    @SerialName("billing_year_month")
    val billingYearMonth: String,
    @SerialName("begin_on")
    val beginOn: String,
    @SerialName("end_on")
    val endOn: String,
    val billing: Int,
    @SerialName("billing_transfer_date")
    val billingTransferDate: String,
    @SerialName("schedule_transfer_date")
    val scheduleTransferDate: String? = null,
    @SerialName("transfer_status")
    val transferStatus: TransferStatus? = null,
    @SerialName("no_tax_sum")
    val noTaxSum: Int,
    @SerialName("tax8_billing_sum")
    val tax8BillingSum: Int,
    @SerialName("tax8_sum")
    val tax8Sum: Int,
    @SerialName("tax10_billing_sum")
    val tax10BillingSum: Int,
    @SerialName("tax10_sum")
    val tax10Sum: Int,
    @SerialName("transfer_unique_id")
    val transferUniqueId: String? = null,
    @SerialName("discount_sum")
    val discountSum: Int? = null,
    val details: List<Detail> = emptyList(),
) {
    @Transient
    var expanded: Boolean = false
}

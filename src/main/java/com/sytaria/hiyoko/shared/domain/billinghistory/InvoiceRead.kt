/*
 * Holds the school id, the user id and two date strings for an invoice-read record.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

data class InvoiceRead(
    val schoolId: Long,
    val loggedInUserId: Long,
    val dateOfLastReadInvoice: String,
    val billingDate: String
)

/*
 * Wraps one InvoiceRead; toString prints it under the label Params.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

data class InvoiceReadParams(val invoiceRead: InvoiceRead) {
    override fun toString(): String = "Params(invoiceRead=$invoiceRead)"
}

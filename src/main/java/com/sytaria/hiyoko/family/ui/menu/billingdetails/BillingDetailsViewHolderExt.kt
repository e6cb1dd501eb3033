package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.widget.TextView

/** The adapter's call form of [BillingDetailsViewHolder.formatYen]. */
internal fun BillingDetailsViewHolder.formatYen(view: TextView, amount: Int) = BillingDetailsViewHolder.formatYen(view, amount)

package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.ItemBillingHistoryBinding
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling

/**
 * View holder for a billing history item.
 */
class BillingHistoryViewHolder(
    val binding: ItemBillingHistoryBinding,
    val onClick: (KidBilling) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

}

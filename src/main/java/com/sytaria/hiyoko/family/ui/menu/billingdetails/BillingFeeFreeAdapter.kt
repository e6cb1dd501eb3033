/*
 * Shows each ItemFeeFrees entry as one row of the discount row layout. The prefix goes before the
 * entry name and the amount is shown as a yen deduction. Lists are diffed by
 * MultiTypeDiffCallback, and the holder carries this adapter so binding can read its prefix.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.ItemDiscountBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemFeeFrees
import java.text.NumberFormat
import java.util.Locale

class BillingFeeFreeAdapter(
    val prefix: String
) : ListAdapter<ItemFeeFrees, RecyclerView.ViewHolder>(MultiTypeDiffCallback(8)) {

    /**
     * Like the discount adapter, this casts the parent to RecyclerView and throws
     * ClassCastException for any other parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BillingFeeFreeViewHolder(
            this, ItemDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent as RecyclerView
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillingFeeFreeViewHolder
        val freeFee = getItem(position)
        val binding = viewHolder.binding
        // 接頭辞の後ろに無償化項目名を連結する
        binding.name.text = StringBuilder(viewHolder.adapter.prefix).append(freeFee.name).toString()
        // The value is grouped in the default locale and prefixed with "-¥", so 30000 reads
        // "-¥30,000" where commas group thousands.
        binding.value.text = "-¥%s".format(
            NumberFormat.getInstance(Locale.getDefault()).format(freeFee.value)
        )
    }
}

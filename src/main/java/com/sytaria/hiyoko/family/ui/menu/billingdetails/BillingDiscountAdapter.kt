/*
 * Shows each ItemDiscount of a submitted list as one row. The row has the adapter's prefix before
 * the discount name and the amount as a negative yen figure. ListAdapter diffs new lists with
 * MultiTypeDiffCallback, and binding reads the prefix back through the holder's adapter reference.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.ItemDiscountBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.billinghistory.ItemDiscount
import java.text.NumberFormat
import java.util.Locale

class BillingDiscountAdapter(
    val prefix: String
) : ListAdapter<ItemDiscount, RecyclerView.ViewHolder>(MultiTypeDiffCallback(7)) {

    /**
     * The parent is cast to RecyclerView, so this adapter must only be attached to one; any other
     * parent throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BillingDiscountViewHolder(
            this, ItemDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent as RecyclerView
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillingDiscountViewHolder
        val discount = getItem(position)
        val binding = viewHolder.binding
        // 接頭辞の後ろに割引名を連結する
        binding.name.text = StringBuilder(viewHolder.adapter.prefix).append(discount.name).toString()
        // Grouping follows the device locale, so a value of 1500 shows as "-¥1,500" where commas
        // group thousands; the minus sign and yen mark are fixed text.
        binding.value.text = "-¥%s".format(
            NumberFormat.getInstance(Locale.getDefault()).format(discount.value)
        )
    }
}

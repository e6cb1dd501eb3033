/*
 * Shows one expandable card per child with the name, the tax-exempt sum, the tax-8 and tax-10
 * billing and tax sums, an optional overall discount and the total. The item's own expanded flag
 * decides whether the breakdown area is shown. When it is shown, a nested BillingBreakdownAdapter
 * lists item.details, and every card's nested list shares this adapter's viewPool. Tapping the
 * name hands the item, this adapter and the holder to DateRangeClickHandler with mode 3, and that
 * handler is re-created on every bind.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ItemExpandableHistoryDetailsBinding
import com.sytaria.hiyoko.family.ui.communicationbook.home.DateRangeClickHandler
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBillingDetail
import java.text.NumberFormat
import java.util.Locale

class BillingDetailsAdapter :
    ListAdapter<KidBillingDetail, BillingDetailsViewHolder>(
        MultiTypeDiffCallback<KidBillingDetail>(6)
    ) {

    /**
     * Shared by the breakdown lists of all cards, reached through holder.adapter during binding.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: BillingDetailsViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            kidName.text = item.kidName

            holder.formatYen(valueTaxExemptAmount, item.noTaxSum)
            holder.formatYen(value8TargetAmount, item.tax8BillingSum)
            holder.formatYen(value8Percent, item.tax8Sum)
            holder.formatYen(value10TargetAmount, item.tax10BillingSum)
            holder.formatYen(value10Percent, item.tax10Sum)

            // A zero discount hides both the title and the value. Any other value shows them, for
            // example 500 as "-¥500".
            when (item.discountSum) {
                0 -> {
                    titleOverallDiscount.visibility = View.GONE
                    valueOverallDiscount.visibility = View.GONE
                }
                else -> {
                    titleOverallDiscount.visibility = View.VISIBLE
                    valueOverallDiscount.visibility = View.VISIBLE
                    valueOverallDiscount.text = "-¥${NumberFormat.getInstance(Locale.getDefault()).format(item.discountSum)}"
                }
            }

            holder.formatYen(valueTotal, item.billing)

            // Expansion is read from the data item, not from view state, so a rebind after the
            // flag changes redraws the card correctly.
            val dataItem = item
            if (dataItem.expanded) {
                containerExpandLayout.visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(root.context, R.drawable.ic_arrow_up_24)
                kidName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                // A new breakdown adapter is made on each bind of an expanded card. Collapsed
                // cards leave itemRv as it was, but its container is hidden.
                val adapter = BillingBreakdownAdapter()
                itemRv.adapter = adapter
                adapter.submitList(dataItem.details)
                itemRv.setRecycledViewPool(holder.adapter.viewPool)
            } else {
                containerExpandLayout.visibility = View.GONE
                val drawable = ContextCompat.getDrawable(root.context, R.drawable.ic_arrow_down_24)
                kidName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            // The listener is set again on every bind, so it always holds the item and holder of
            // the current position.
            kidName.setOnClickListener(
                DateRangeClickHandler(
                    item,
                    holder.adapter,
                    holder,
                    3
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingDetailsViewHolder {
        val binding = ItemExpandableHistoryDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BillingDetailsViewHolder(
            this,
            binding
        )
    }
}

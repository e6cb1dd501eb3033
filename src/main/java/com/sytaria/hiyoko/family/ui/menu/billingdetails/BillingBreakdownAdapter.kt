/*
 * Renders each billing Detail as a row showing a fee name with a tax-type marker, the pre-discount
 * amount in yen, and three nested lists for fee-free items, spot extensions and discounts. Each
 * bind gives every nested list a new child adapter. All nested lists use this adapter's viewPool,
 * so child row views can be reused across rows. The holder is built with this adapter, and binding
 * reads the pool back through holder.adapter.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.ItemBreakdownBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.billinghistory.Detail
import java.text.NumberFormat
import java.util.Locale

class BillingBreakdownAdapter :
    ListAdapter<Detail, BillingBreakdownViewHolder>(MultiTypeDiffCallback<Detail>(5)) {

    /**
     * One pool for the nested RecyclerViews of every row this adapter binds.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: BillingBreakdownViewHolder, position: Int) {
        val item = getItem(position)
        // Marker shown in front of the fee name, chosen by tax type
        val prefix = when (item.taxType) {
            8 -> "＊"
            10 -> "#"
            else -> ""
        }

        holder.binding.apply {
            feeName.text = "$prefix${item.feeName}"
            // The amount is grouped by the device locale, so 12345 shows as "¥12,345" in a locale
            // that uses comma grouping.
            feeAmount.text = "¥${NumberFormat.getInstance(Locale.getDefault()).format(item.beforeDiscountItemSum)}"
            // The same prefix goes to the fee-free and discount child adapters, so their rows can
            // carry the marker of the parent fee.
            BillingFeeFreeAdapter(prefix).also {
                feeFreeRv.adapter = it
            }.submitList(item.itemFeeFrees)
            feeFreeRv.setRecycledViewPool(holder.adapter.viewPool)

            // Unlike the other two lists, this child adapter gets its diff callback from here
            // rather than a prefix.
            BreakdownTimeAdapter(MultiTypeDiffCallback(11)).also {
                breakdownTimeRv.adapter = it
            }.submitList(item.itemSpotExtend)
            breakdownTimeRv.setRecycledViewPool(holder.adapter.viewPool)

            BillingDiscountAdapter(prefix).also {
                discountRv.adapter = it
            }.submitList(item.itemDiscounts)
            discountRv.setRecycledViewPool(holder.adapter.viewPool)
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingBreakdownViewHolder {
        val binding = ItemBreakdownBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BillingBreakdownViewHolder(
            this,
            binding
        )
    }
}

/*
 * Binds school payment settings, each paired with a selected flag in the shape schoolItems
 * produces, into rows with the school name, a comma-joined kid list, a radio button and a divider.
 * Every row uses one view holder type, and taps report the row's School through onSchoolClick.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSchoolSelectionBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.school.School

internal class BillingSchoolSelectionAdapter(
    private val onSchoolClick: (School) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback(23)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SchoolSelectionViewHolder(
            binding = LayoutItemSchoolSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClicked = onSchoolClick
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are cast unchecked to the pair, so any other item type fails here with
        // ClassCastException.
        val (item, isSelected) =
            getItem(holder.bindingAdapterPosition) as Pair<PaymentSettingWithSchoolAndKids, Boolean>

        // Only the final row hides its divider: with 3 items, position 2 gets GONE and positions 0
        // and 1 keep it.
        val isLast =
            when (holder.bindingAdapterPosition) {
                itemCount.minus(1) -> true
                else -> false
            }
        (holder as SchoolSelectionViewHolder).run {
            with(binding) {
                tvTitle.text = item.schoolWithKids.school.name
                // Entries for which SchoolKidIdExtractor returns null are dropped before joining.
                tvDesc.text = item.paymentSchoolSetting.kids.mapNotNull(SchoolKidIdExtractor).joinToString(
                    separator = context.getString(R.string.comma),
                )
                divider.visibility = if (isLast.not()) View.VISIBLE else View.GONE
                radioBtnIsSelected.isChecked = isSelected
                // Set again on each bind, so a recycled holder reports the school of the item it
                // now shows.
                root.setOnClickListener {
                    onSchoolClick(item.schoolWithKids.school)
                }
            }
        }
    }
}

/*
 * Binds temperature and sleep entries into removable rows, choosing the icon, title, value text
 * and required badge by the item's subtype. Value text comes from DetailItemFormatter. The sleep
 * row's required flag also comes from it, while the temperature row reads isRequired directly. Row
 * taps and the remove button report the item through the two constructor callbacks. Icon and
 * divider visibility depend on the row's adapter position.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookRemovableBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.family.ui.communicationbook.Color

class DetailAdapter(
    internal val onItemClick: (DetailItem) -> Unit,
    internal val onRemoveClick: (DetailItem) -> Unit,
) : ListAdapter<DetailItem, DetailViewHolder>(ItemDiffCallback(26)) {

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = getItem(position)
        val isTemperatureItem = (item is DetailItem.TemperatureItem)
        holder.binding.apply {
            if (isTemperatureItem) {
                ivIcon.setImageResource(R.drawable.ic_original_thermo)
            } else if (item is DetailItem.SleepItem) {
                ivIcon.setImageResource(R.drawable.ic_access_alarm)
            }

            // An item that is neither temperature nor sleep gets its title view hidden instead of
            // a title.
            if (isTemperatureItem) {
                tvTitle.text = root.context.getString(R.string.title_temperature)
            } else if (item is DetailItem.SleepItem) {
                tvTitle.text = root.context.getString(R.string.title_sleep)
            } else {
                tvTitle.isGone = true
            }

            val context = root.context
            root.apply {
                if (isTemperatureItem) {
                    item as DetailItem.TemperatureItem
                    // 37.5 and above is shown in the warning color
                    val colorType = if ((item.temperature.value >= 37.5f)) Color.WARNING else Color.NORMAL
                    // The chosen Color's theme attribute is resolved with references followed, so
                    // value.data holds the final color int. For example, 38.0 picks
                    // Color.WARNING's attribute.
                    val value = TypedValue()
                    root.context.theme.resolveAttribute(colorType.themeAttr, value, /* resolveRefs = */ true)
                    tvRequired.isVisible = item.isRequired
                    tvValue.setTextColor(value.data)
                    tvValue.text = DetailItemFormatter.formatValue(item, context)
                } else if (item is DetailItem.SleepItem) {
                    tvRequired.isVisible = DetailItemFormatter.isRequired(item)
                    tvValue.text = DetailItemFormatter.formatValue(item, context)
                }
            }

            // Both listeners are set again on each bind, so a recycled row reports the item it
            // shows now.
            root.setOnClickListener { onItemClick(item) }
            btnRemove.setOnClickListener { onRemoveClick(item) }

            // Only the row at position 0 shows its icon. Later rows keep the icon's space but
            // leave it empty.
            ivIcon.isInvisible = holder.bindingAdapterPosition != 0
            // Position 4 swaps the short divider for the long one, and every other row shows the
            // short divider.
            dividerShort.isInvisible = holder.bindingAdapterPosition == 4
            dividerLong.isInvisible = holder.bindingAdapterPosition != 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return DetailViewHolder(
            this,
            LayoutItemCombookRemovableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}

/*
 * Binds a list of meal titles and eaten amounts into rows that show a title, an amount label and a
 * marker at the matching fraction position. onCreateViewHolder builds each row from the layout's
 * binding, and AmountEatenViewHolder.setEatenAmount places the marker by view id. The row icon is
 * visible only at the first position, so the rows read as one grouped block.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAmountEatenBinding
import com.sytaria.hiyoko.family.ui.vo.combook.AmountEaten

class AmountEatenAdapter(
    diffCallback: DiffUtil.ItemCallback<AmountEatenItem>
): ListAdapter<AmountEatenItem, AmountEatenViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: AmountEatenViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            ivIcon.setImageResource(R.drawable.ic_restaurant)
            tvTitle.text = item.title
            // The label comes from the enum's own string resource, so every AmountEaten value must
            // carry a labelResId.
            tvEaten.text = holder.binding.root.context.getString(item.amountEaten.labelResId)
            when (item.amountEaten) {
                AmountEaten.ONE_THIRD_EATEN -> {
                    // 食べた量のアイコンを1/3の位置に表示
                    holder.setEatenAmount(R.id.ivOneThird)
                }

                AmountEaten.HALF_EATEN -> {
                    // 食べた量のアイコンを半分の位置に表示
                    holder.setEatenAmount(R.id.ivHalf)
                }

                AmountEaten.TWO_THIRD_EATEN -> {
                    // 食べた量のアイコンを2/3の位置に表示
                    holder.setEatenAmount(R.id.ivTwoThird)
                }

                AmountEaten.ALL_EATEN -> {
                    // 食べた量のアイコンを3/3の位置に表示
                    holder.setEatenAmount(R.id.ivAll)
                }

                // This case keeps the amount axis but passes -1 instead of one of the marker view
                // ids.
                AmountEaten.NOT_EATEN -> {
                    // 食べた量のアイコンを表示しない
                    holder.setEatenAmount(-1)
                }

                // These two cases hide the whole amount axis and skip setEatenAmount entirely.
                AmountEaten.NOT_SERVED, AmountEaten.REFILL -> {
                    // 食べた量の横軸ごと表示しない
                    groupEaten.isVisible = false
                }
            }
            // 左側に表示されるアイコンは先頭だけ表示して後は透明にする
            ivIcon.isInvisible = holder.bindingAdapterPosition != 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountEatenViewHolder {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_combook_amount_eaten, parent, false)
        val binding = LayoutItemCombookAmountEatenBinding.bind(view)
        return AmountEatenViewHolder(binding)
    }
}

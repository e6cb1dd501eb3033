/*
 * Binds one eaten-amount row: it fills a run of indicator images in groupEaten according to the
 * given amount, then makes the group visible.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookAmountEatenBinding

class AmountEatenViewHolder(
        val binding: LayoutItemCombookAmountEatenBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun setEatenAmount(eatenAmount: Int) {
        // This is the index of the first referenced view ID equal to eatenAmount, or -1 when none
        // matches, in which case every indicator is outlined; e.g. a match at index 1 of three IDs
        // fills the first two.
        val position = binding.groupEaten.referencedIds.indexOfFirst { eatenAmount == it }
        // Fill every indicator up to and including the matching one, outline the rest
        binding.groupEaten.referencedIds.forEachIndexed { index, id ->
            val imageView = binding.root.findViewById<ImageView>(id)
            if (index <= position) {
                imageView?.setImageResource(
                        R.drawable.drawable_rectangle_color_primary
                )
            } else {
                imageView?.setImageResource(R.drawable.drawable_rectangle_outline)
            }
        }
        binding.groupEaten.visibility = View.VISIBLE
    }
}

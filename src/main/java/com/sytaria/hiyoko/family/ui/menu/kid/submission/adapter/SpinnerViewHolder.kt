/*
 * Holds the dropdown binding and two callbacks: onSelected gets the item and the picked index, and
 * onDismiss gets the view on focus change or touch.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemSpinnerOutlineBinding

class SpinnerViewHolder(
    val binding: LayoutItemSpinnerOutlineBinding,
    val onSelected: (item: DropdownOutlinedItem, selectedItemPosition: Int) -> Unit,
    val onDismiss: (View) -> Unit,
) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds one row's binding, the owning adapter and the click callback, which the adapter's bind
 * step calls with the row's pickupper.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemPickupperBinding
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper

class PickupperViewHolder(
    val adapter: PickupperListAdapter,
    val binding: LayoutItemPickupperBinding,
    val onClicked: (Pickupper) -> Unit
) : RecyclerView.ViewHolder(binding.root)

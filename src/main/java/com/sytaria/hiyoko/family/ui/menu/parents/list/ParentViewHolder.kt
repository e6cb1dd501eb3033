/*
 * Holds one parent row's binding and the tap callback the adapter passes in. The adapter invokes
 * the callback with the bound item.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemParentBinding
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid

class ParentViewHolder(
    val binding: LayoutItemParentBinding,
    val onClicked: (Pair<UserRelationshipWithKid, Boolean>) -> Unit
) : RecyclerView.ViewHolder(binding.root)

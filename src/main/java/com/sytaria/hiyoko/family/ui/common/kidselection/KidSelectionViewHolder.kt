/*
 * Holds a kid row's view binding and the click callback, which the adapter reads when binding the
 * row.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemKidSelectionBinding
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidSelectionViewHolder(
    val binding: LayoutItemKidSelectionBinding,
    val onClicked: (KidWithKidIconAndSchool) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)

/*
 * Wraps one kid row's binding with a click callback taking a kid entry; no row binding happens
 * here.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemKidBinding
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidItemViewHolder(
    val binding: LayoutItemKidBinding,
    private val onClicked: (KidWithKidIconAndSchool) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {}

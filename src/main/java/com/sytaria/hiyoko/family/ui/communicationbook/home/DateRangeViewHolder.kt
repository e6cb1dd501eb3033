package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSelectBinding

/**
 * 期間選択のViewHolder。
 */
class DateRangeViewHolder(
    private val adapter: DateRangeAdapter,
    val fragmentManager: FragmentManager,
    val binding: LayoutItemCombookSelectBinding,
) : RecyclerView.ViewHolder(binding.root)

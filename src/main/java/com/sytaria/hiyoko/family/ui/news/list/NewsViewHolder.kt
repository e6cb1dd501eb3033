/*
 * Holds one news row's binding, its click callback and the row's context. NewsListAdapter reads
 * the context to format dates.
 */
package com.sytaria.hiyoko.family.ui.news.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemNewsBinding
import com.sytaria.hiyoko.shared.domain.news.News

class NewsViewHolder(
    val binding: LayoutItemNewsBinding,
    val onClicked: (News) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context

}

/*
 * A paging adapter for the news list. It inflates a news row per holder, fills title, body and
 * formatted publish time, and hands item clicks to the callback given at construction. Placeholder
 * slots are hidden instead of drawn.
 */
package com.sytaria.hiyoko.family.ui.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemNewsBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter

class NewsListAdapter(
    val onNewsClick: (News) -> Unit,
) : PagingDataAdapter<News, RecyclerView.ViewHolder>(MultiTypeDiffCallback(22)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_news, parent, false)
        val binding = LayoutItemNewsBinding.bind(itemView)
        // Every holder gets the same onNewsClick callback. onBindViewHolder only sets which News
        // it receives.
        return NewsViewHolder(binding, onNewsClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val newsHolder = holder as NewsViewHolder
        // Reads the item at the pos argument; it may be null while a page is still loading.
        val news = getItem(pos)
        val v = newsHolder.binding

        if (news != null) {
            // Setting visibility back to VISIBLE matters because a recycled holder may have been
            // hidden as a placeholder.
            v.newsPagedItem.visibility = View.VISIBLE
            v.tvNewsTitle.text = news.title
            v.tvNewsDesc.text = news.body
            // The date pattern comes from a string resource, so the resources decide the format of
            // the posted-on text.
            val pattern = newsHolder.context.getString(R.string.year_date_time_format)
            v.tvPostedOn.text =
                news.publishedAt.formatDateTime(DateTimeFormatter.ofPattern(pattern))
            // The listener is replaced on every bind, so a recycled row reports its current item
            // and not an earlier one.
            v.root.setOnClickListener { newsHolder.onClicked(news) }
        } else {
            v.newsPagedItem.visibility = View.GONE
        }
    }
}

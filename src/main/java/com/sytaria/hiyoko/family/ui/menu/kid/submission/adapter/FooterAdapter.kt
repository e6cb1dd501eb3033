/*
 * Binds the footer row with draft and delete buttons. The adapter passes itself into each
 * FooterViewHolder, so FooterClickListener can reach the public onDraftClick and onDeleteClick
 * through holder.adapter and then reach onItemClick through the holder.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemMemoryParentFooterBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

class FooterAdapter(
    val onDraftClick: (View) -> Unit,
    val onDeleteClick: ((View) -> Unit)?,
    private val onItemClick: (View) -> Unit,
) : ListAdapter<FooterItem, FooterViewHolder>(MultiTypeDiffCallback(18)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_memory_parent_footer, parent, false)
        val binding = LayoutItemMemoryParentFooterBinding.bind(view)
        return FooterViewHolder(this, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val adapter = holder.adapter
        holder.binding.run {
            btnDraft.setOnClickListener(FooterClickListener(adapter, holder, FooterClickListener.DRAFT_CLICK))
            btnDelete.setOnClickListener(FooterClickListener(adapter, holder, FooterClickListener.DELETE_CLICK))
            // The delete button stays hidden when shouldHideDeleteButton is true, but its listener
            // is still set.
            btnDelete.isVisible = !item.shouldHideDeleteButton
        }
        // onItemClick runs for every touch event on the root, not just taps; only ACTION_UP also
        // triggers performClick.
        holder.binding.root.setOnTouchListener { view, motionEvent ->
            holder.onItemClick?.invoke(view)
            if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick() else false
        }
    }
}

/*
 * Binds section headers that show a caption and a title, and forwards touches on the row to
 * onItemClick through the InputSectionViewHolder.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemMemoryInputSectionBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

class MemoryInputSectionAdapter(
    private val onItemClick: (View) -> Unit,
) : ListAdapter<MemoryInputSectionItem, InputSectionViewHolder>(MultiTypeDiffCallback(19)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_memory_input_section, parent, false)
        val binding = LayoutItemMemoryInputSectionBinding.bind(view)
        return InputSectionViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: InputSectionViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.run {
            tvCaption.text = item.caption
            // A null or blank caption hides its view, so "" or "  " leaves only the title; the
            // same rule applies to the title below.
            tvCaption.isVisible = !item.caption.isNullOrBlank()
            tvTitle.text = item.title
            tvTitle.isVisible = !item.title.isNullOrBlank()
        }
        // onItemClick runs on every touch event of the row; only ACTION_UP goes on to performClick
        // and returns its result, and other events return false.
        holder.binding.root.setOnTouchListener { view, motionEvent ->
            holder.onItemClick(view)
            if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick() else false
        }
    }
}

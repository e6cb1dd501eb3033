/*
 * Binds each Item (a school data request, its KidMemoryStatus and an update id) into a row, and
 * passes the whole Item to onClicked on tap. Submitted lists are diffed by request id for identity
 * and by data-class equality for content.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemKidDataRequestBinding
import com.sytaria.hiyoko.family.ui.menu.kid.submission.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool

/** The school's data requests for the kid, each with its submission status. */
class KidDataRequestAdapter(private val onClicked: (Item) -> Unit) :
    ListAdapter<KidDataRequestAdapter.Item, KidDataRequestAdapter.Holder>(object : DiffUtil.ItemCallback<Item>() {
        /**
         * Identity is the request id alone, so the same request with a new status counts as a
         * changed row, not a new one.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.request.requestId == newItem.request.requestId
        /**
         * Item is a data class, so this compares request, status and updateId, relying on the
         * request type's own equals.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }) {
    // updateId is the draft's id when one exists; the list builder passes -1 when there is none.
    data class Item(val request: KidMemoryDataRequestFromSchool, val status: KidMemoryStatus, val updateId: Long)

    class Holder(val binding: LayoutItemKidDataRequestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutItemKidDataRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        holder.binding.tvTitle.text = item.request.message
        holder.binding.tvDeadline.text = item.request.deadlineDate
        /**
         * A status without a title resource hides the label, so a recycled row never shows an
         * earlier row's text.
         */
        holder.binding.tvStatusLabel.isVisible = item.status.titleResId != null
        item.status.titleResId?.let { holder.binding.tvStatusLabel.setText(it) }
        /**
         * The same rule applies to the message: no resource means the view is hidden.
         */
        holder.binding.tvStatusMessage.isVisible = item.status.messageResId != null
        item.status.messageResId?.let { holder.binding.tvStatusMessage.setText(it) }
        /**
         * The item is captured at bind time, so a click reports what this row showed when it was
         * last bound.
         */
        holder.binding.root.setOnClickListener { onClicked(item) }
    }
}

/*
 * Renders the kids that data can be submitted for. Each Item pairs a kid with two flags: whether
 * it has open requests and whether it is the chosen kid. DiffUtil matches rows by kidId, so a
 * change in a flag rebinds that row in place. Tapping a row passes its kid to the onClicked
 * callback that the fragment supplies.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemKidSelectionBinding
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

/** Kids to submit data for; a kid with open requests shows its status label. */
class SubmissionKidSelectionAdapter(private val onClicked: (KidWithKidIconAndSchool) -> Unit) :
    ListAdapter<SubmissionKidSelectionAdapter.Item, SubmissionKidSelectionAdapter.Holder>(object : DiffUtil.ItemCallback<Item>() {
        /**
         * Two rows are the same kid when their kidId matches. areContentsTheSame then compares the
         * whole data class, so a change in either flag alone rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.kid.kidId == newItem.kid.kidId
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }) {
    data class Item(val kid: KidWithKidIconAndSchool, val hasKidRequest: Boolean, val isKidSubscribed: Boolean)

    class Holder(val binding: LayoutItemKidSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutItemKidSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        /**
         * kana is shown only when name is null; an empty name stays empty.
         */
        holder.binding.tvTitle.text = item.kid.name ?: item.kid.kana
        holder.binding.tvDesc.text = item.kid.school?.schoolName
        /**
         * The status label shows only for a kid with open requests, and the radio button follows
         * isKidSubscribed.
         */
        holder.binding.labelStatus.isVisible = item.hasKidRequest
        holder.binding.radioBtnIsSelected.isChecked = item.isKidSubscribed
        /**
         * The listener captures the item from this bind, so a recycled holder reports the kid it
         * was last bound to.
         */
        holder.binding.root.setOnClickListener { onClicked(item.kid) }
    }
}

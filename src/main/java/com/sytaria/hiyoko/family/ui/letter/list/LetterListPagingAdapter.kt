/*
 * Binds paged LetterWithRecipients items into letter rows. Each row shows the title, the content,
 * a local posted-on date, a read-confirmation badge, an unread marker and chips for the
 * recipients. onCreateViewHolder creates every row as a LetterItemViewHolder that holds the click
 * callback. MultiTypeDiffCallback(2) compares items.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import _COROUTINE.dpToPx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemLetterBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import com.sytaria.hiyoko.shared.util.toLocalOffsetDateTime

class LetterListPagingAdapter(private val onItemClick: (LetterWithRecipients) -> Unit) :
    PagingDataAdapter<LetterWithRecipients, RecyclerView.ViewHolder>(MultiTypeDiffCallback(2)) {
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever returns a LetterItemViewHolder, so this cast holds.
        val holder: LetterItemViewHolder = viewHolder as LetterItemViewHolder
        // getItem returns null for paging placeholders, and those rows are left unbound.
        val letterWithRecipients =
            this.getItem(holder.bindingAdapterPosition) ?: return
        val binding = holder.binding
        val letter = letterWithRecipients.letter
        val listRecipients = letterWithRecipients.recipientsList
        binding.tvLetterTitle.text = letter.title
        binding.tvLetterDesc.text = letter.content
        // If parsing or conversion yields null, the text is set to null and the date shows empty.
        binding.tvPostedOn.text = parseOffsetDateTime(letter.scheduledSendDateTime)
            ?.let(::toLocalOffsetDateTime)
            ?.format(holder.dateFormatter)
        binding.tvReadConfirmationRequired.visibility =
            if (letter.isReadConfirmationRequired) View.VISIBLE else View.GONE
        // Holders are recycled, so chips from an earlier item are removed before new ones are
        // added.
        binding.recipientContainer.removeAllViews()
        // Classroom chips come first, in classroomId order, followed by kid-set chips in
        // schoolKidSetId order. A recipient that has both ids gets two chips.
        listRecipients.filter { it.classroomId != null }
            .sortedWith(
                Comparator { t, t1 ->
                    return@Comparator compareValues(
                        t.classroomId,
                        t1.classroomId
                    )
                })
            .forEach { recipient -> holder.addRecipientChip(recipient.classroomName) }
        listRecipients.filter { it.schoolKidSetId != null }
            .sortedWith(
                Comparator { t, t1 ->
                    return@Comparator compareValues(
                        t.schoolKidSetId,
                        t1.schoolKidSetId
                    )
                })
            .forEach { recipient -> holder.addRecipientChip(recipient.schoolKidSetName) }
        binding.ivReadUnread.visibility = if (!letter.isRead) View.VISIBLE else View.GONE
        val layoutParams =
            binding.tvPostedOn.layoutParams as ConstraintLayout.LayoutParams
        val context = holder.context
        // Margins are given in dp and converted to pixels.
        if (letter.isRead) {
            // Read rows get a 16dp margin on every side.
            val margin = dpToPx(16.0f, context)
            layoutParams.setMargins(margin, margin, margin, margin)
        } else {
            // Unread rows get 8dp on the left, 16dp on the top, and 0 on the right and bottom.
            layoutParams.setMargins(dpToPx(8.0f, context), dpToPx(16.0f, context), 0, 0)
        }
        // The listener captures this item, so each rebind replaces it with the item now shown in
        // the row.
        binding.root.setOnClickListener { holder.onClicked(letterWithRecipients) }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutItemLetterBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The holder forwards row clicks to onItemClick with the bound LetterWithRecipients.
        val viewHolder: LetterItemViewHolder = LetterItemViewHolder(binding, this.onItemClick)
        return viewHolder
    }
}

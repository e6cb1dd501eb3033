/*
 * Binds paged documentation items and their recipients into item views, passing taps to the
 * callback given at construction. onCreateViewHolder hands that callback to each view holder, and
 * onBindViewHolder fills in the title, the description, the shared date in local time, one
 * bordered label per recipient classroom and an unread marker.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import com.google.android.flexbox.FlexboxLayout
import _COROUTINE.dpToPx
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemDocumentationBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import com.sytaria.hiyoko.shared.util.toLocalOffsetDateTime

class DocumentationListPagingAdapter(
    private val retryCallback: (DocumentationWithRecipients) -> Unit,
) : PagingDataAdapter<DocumentationWithRecipients, DocumentationViewHolder>(MultiTypeDiffCallback(1)) {

    override fun onBindViewHolder(holder: DocumentationViewHolder, position: Int) {
        // getItem returns null for placeholders, and such rows keep whatever they showed before.
        val item = getItem(holder.bindingAdapterPosition) ?: return

        holder.binding.apply {
            tvDocTitle.text = item.documentation.title
            tvDocDesc.text = item.documentation.description
            // If sharedAt does not parse, the chain yields null and the date text is cleared.
            tvPostedOn.text = parseOffsetDateTime(item.documentation.sharedAt)
                ?.let { toLocalOffsetDateTime(it) }
                ?.format(holder.dateFormatter)
            // A recycled holder still has the previous item's recipient views, so they are removed
            // first; an empty recipient list leaves the container empty.
            recipientContainer.removeAllViews()
            item.recipientList.forEach {
                TextView(holder.context).also { tvRecipient ->
                    val padding = dpToPx(4f, tvRecipient.context)
                    tvRecipient.setPadding(padding, padding, padding, padding)
                    tvRecipient.maxLines = 1
                    tvRecipient.ellipsize = TextUtils.TruncateAt.END
                    tvRecipient.background = ContextCompat.getDrawable(
                        tvRecipient.context,
                        R.drawable.cornered_border_color_on_surface,
                    )
                    tvRecipient.text = it.classroomName

                    // The new TextView has no layout params until addView gives it FlexboxLayout
                    // defaults, so the margins can only be set after it is added.
                    recipientContainer.addView(tvRecipient)
                    val margin = dpToPx(3f, tvRecipient.context)
                    (tvRecipient.layoutParams as FlexboxLayout.LayoutParams).setMargins(margin, margin, margin, margin)
                }
            }
            ivReadUnread.visibility = if (!item.documentation.isRead) View.VISIBLE else View.GONE
            // The listener is set again on each bind so that it always refers to the item
            // currently shown.
            root.setOnClickListener { holder.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentationViewHolder {
        return DocumentationViewHolder(
            binding = LayoutItemDocumentationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick = retryCallback,
        )
    }
}

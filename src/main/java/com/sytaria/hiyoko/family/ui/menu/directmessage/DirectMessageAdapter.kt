/*
 * Pages direct messages into a RecyclerView with one row layout for teacher messages and another
 * for user messages. getItemViewType turns each item's subtype into an enum ordinal.
 * onCreateViewHolder maps that ordinal back to the matching layout and holder, and
 * onBindViewHolder fills a holder only when its subtype matches the item's. The constructor's
 * click and long-click callbacks are handed to holders when they are created, so every row shares
 * them. Only teacher rows take the click callback, on their photo.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemDmFromTeacherBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemDmFromUserBinding
import com.sytaria.hiyoko.family.util.LinkifyUtils
import com.sytaria.hiyoko.shared.domain.PhotoType
import java.time.format.DateTimeFormatter

/**
 * Shows direct messages sent by teachers and by users.
 */
class DirectMessageAdapter(
    val onClick: (DmItem) -> Unit,
    val onLongClick: (View) -> Boolean
) : PagingDataAdapter<DmItem, RecyclerView.ViewHolder>(DirectMessageComparator) {
    /**
     * Only the ordinal reaches RecyclerView, and onCreateViewHolder turns it back into the enum
     * with values()[viewType]; any item that is neither subtype, null included, falls to the else
     * branch and throws.
     */
    override fun getItemViewType(position: Int): Int = when (val item = peek(position)) {
        is DmItem.User -> DirectMessageViewType.USER
        is DmItem.Teacher -> DirectMessageViewType.TEACHER
        else -> {
            error("Unknown item $item")
        }
    }.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch depends on both the holder type and the item type, so a mismatched pair or a
        // null item reaches the final branch and throws.
        val item = peek(position)
        when {
            holder is ViewHolder.Teacher && item is DmItem.Teacher -> {
                holder.binding.run {
                    val context = root.context
                    LinkifyUtils.linkify(context, item.message.orEmpty(), tvMessage)
                    // The listener is set again on every bind, so a recycled holder always carries
                    // the constructor's long-click callback.
                    tvMessage.setOnLongClickListener(holder.onLongClick)
                    tvMessage.setTextIsSelectable(true)
                    // A null time shows the time_placeholder string; otherwise the time is
                    // formatted with the pattern read from the time_format_HHmm resource on each
                    // bind.
                    tvTime.text =
                        item.time?.format(
                            DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
                        ) ?: context.getString(R.string.time_placeholder)
                    // Prefer the large thumbnail, then the original, then the small thumbnail.
                    val photo = item.photoFiles?.run {
                        // For example, with photos of types ORIGINAL and THUMBNAIL, no large
                        // thumbnail matches, so the ORIGINAL entry is chosen; if none of the three
                        // types is present, photo is null.
                        firstOrNull { it.photoType == PhotoType.THUMBNAIL_LARGE }
                            ?: firstOrNull { it.photoType == PhotoType.ORIGINAL }
                            ?: firstOrNull { it.photoType == PhotoType.THUMBNAIL }
                    }
                    // The image is loaded and the click listener is attached only when the chosen
                    // photo has a non-blank URL.
                    photo?.downloadUrl?.let { downloadUrl ->
                        if (downloadUrl.isNotBlank()) {
                            ivPhoto.apply {
                                load(uri = downloadUrl) {
                                    // The same grey placeholder is used while loading, after a
                                    // failed load and when the data is null.
                                    placeholder(R.drawable.drawable_cornered_grey_placeholder)
                                    error(R.drawable.drawable_cornered_grey_placeholder)
                                    fallback(R.drawable.drawable_cornered_grey_placeholder)
                                }
                                setOnClickListener { _ ->
                                    holder.onClick(item)
                                }
                            }
                        }
                    }
                    // The same blank check decides visibility, so a missing photo or a URL of only
                    // spaces leaves the view GONE and never loaded.
                    ivPhoto.visibility = if (photo?.downloadUrl.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // Teacher rows use their own name format, filled with first and last name and
                    // with empty strings for missing parts.
                    tvName.text = context.getString(
                        R.string.format_dm_sender_name_teacher,
                        item.senderFirstName.orEmpty(),
                        item.senderLastName.orEmpty()
                    )
                }
            }
            holder is ViewHolder.User && item is DmItem.User -> {
                holder.binding.run {
                    val context = root.context
                    LinkifyUtils.linkify(context, item.message.orEmpty(), tvMessage)
                    tvMessage.setOnLongClickListener(holder.onLongClick)
                    tvMessage.setTextIsSelectable(true)
                    // Unlike the teacher row, a null time here gives null text, which leaves
                    // tvTime empty.
                    tvTime.text = item.time?.format(
                        DateTimeFormatter.ofPattern(root.context.getString(R.string.time_format_HHmm))
                    )
                    tvName.text = context.getString(
                        R.string.full_name,
                        item.senderFirstName.orEmpty(),
                        item.senderLastName.orEmpty()
                    )
                    // The item's relationshipWithKid supplies a string resource id, and that
                    // string is placed into the relationship format.
                    tvRelationship.text = context.getString(
                        R.string.format_dm_sender_relationship_user,
                        context.getString(item.relationshipWithKid.descriptionResId)
                    )
                }
            }
            else -> error("Unknown pair of ViewHolder $holder and item $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (DirectMessageViewType.values()[viewType]) {
            DirectMessageViewType.USER -> {
                // attachToRoot is false because RecyclerView adds the item view itself, while
                // passing parent still applies its layout params.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_dm_from_user,
                    parent,
                    false
                )
                // User rows get only the long-click callback, with no click handler.
                ViewHolder.User(
                    binding = LayoutItemDmFromUserBinding.bind(view),
                    onLongClick = onLongClick
                )
            }
            DirectMessageViewType.TEACHER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_dm_from_teacher,
                    parent,
                    false
                )
                ViewHolder.Teacher(
                    binding = LayoutItemDmFromTeacherBinding.bind(view),
                    onClick = onClick,
                    onLongClick = onLongClick
                )
            }
        }
    }

    /**
     * The sealed base lets onBindViewHolder check holders by subtype, and each subtype keeps its
     * binding and the callbacks used when binding.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class User(
            val binding: LayoutItemDmFromUserBinding,
            val onLongClick: (View) -> Boolean
        ) : ViewHolder(binding.root)

        class Teacher(
            val binding: LayoutItemDmFromTeacherBinding,
            val onClick: (DmItem) -> Unit,
            val onLongClick: (View) -> Boolean
        ) : ViewHolder(binding.root)
    }
}

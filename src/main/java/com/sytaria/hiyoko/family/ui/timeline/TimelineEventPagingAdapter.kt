/*
 * Binds paged timeline events, each bundled with an optional kid and kid icon, into card rows.
 * onCreateViewHolder inflates the card, looks up each child view by id and builds the binding by
 * hand, then wraps it with the click callback in a TimelineEventViewHolder. onBindViewHolder fills
 * a recycled holder: icon by event type, date, title, optional body, nested thumbnails, the kid
 * and organization row, and the unread marker. Each optional part sets its visibility in both
 * branches, so nothing from an earlier item survives recycling.
 */
package com.sytaria.hiyoko.family.ui.timeline

import _COROUTINE.dpToPx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.card.MaterialCardView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemTimelineEventBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.news.list.NewsClickListener
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.util.formatDateTime
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle
import androidx.paging.PagingDataAdapter
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import androidx.viewbinding.ViewBindings

/**
 * onItemClick is never called here; it is only handed to each view holder as onClicked.
 */
class TimelineEventPagingAdapter(
    private val onItemClick: (TimelineEventType, TimelineDetail, SelectedIds) -> Unit
) : PagingDataAdapter<TimelineEventKidBundle, TimelineEventViewHolder>(MultiTypeDiffCallback(26)) {

    override fun onBindViewHolder(holder: TimelineEventViewHolder, position: Int) {
        // The item is read at bindingAdapterPosition rather than the position argument, and
        // getItem also tells paging which index was accessed, which can trigger loading nearby
        // pages; a null item, such as a not yet loaded placeholder, returns early and leaves the
        // views as they were.
        val item = getItem(holder.bindingAdapterPosition) ?: return
        val binding = holder.binding
        val timelineEvent = item.event

        // Event types of one service share an icon, e.g. the three communication book types other
        // than direct messages all map to ic_comm_book; any type not listed falls back to ic_home.
        val serviceIconDrawableId = when (timelineEvent.timelineEventType) {
            TimelineEventType.COMBOOK_ABSENCE_CONFIRMED,
            TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED,
            TimelineEventType.COMBOOK_PARENT_REQUEST_RECEIVED -> R.drawable.ic_comm_book
            TimelineEventType.COMBOOK_DIRECT_MESSAGE_RECEIVED -> R.drawable.ic_directmessage
            TimelineEventType.LETTER_RECEIVED -> R.drawable.ic_baseline_mail_outline
            TimelineEventType.ATTENDANCE_KID_ARRIVED,
            TimelineEventType.ATTENDANCE_KID_LEFT -> R.drawable.ic_nursery
            TimelineEventType.INVOICE_BILLING_DECIDED,
            TimelineEventType.INVOICE_ACCOUNT_TRANSFER_SUCCESS,
            TimelineEventType.INVOICE_ACCOUNT_TRANSFER_FAILURE -> R.drawable.ic_billing_details
            TimelineEventType.ATTENDANCE_MISSING_RECORDS_FOUND -> R.drawable.ic_warning_amber
            TimelineEventType.DOCUMENTATION_STORY_RECEIVED -> R.drawable.ic_documentation
            TimelineEventType.MEMORY_KID_MEMORY_DATA_REQUEST_RECEIVED,
            TimelineEventType.MEMORY_KID_MEMORY_DATA_UPDATE_CONFIRMED -> R.drawable.ic_sticky_note
            TimelineEventType.CALENDAR_ORGANIZATION_CALENDAR_EVENT_REMINDER_RECEIVED -> R.drawable.ic_calendar
            TimelineEventType.SURVEY_SURVEY_RECEIVED,
            TimelineEventType.SURVEY_SURVEY_REMINDER_RECEIVED -> R.drawable.ic_survey
            else -> R.drawable.ic_home
        }

        binding.ivServiceIcon.setImageResource(serviceIconDrawableId)

        binding.tvDateTime.text =
            timelineEvent.createdAt.formatDateTime(holder.dateTimeFormatter)
        binding.tvTitle.text = timelineEvent.title

        binding.tvBody.apply {
            val tvBody = timelineEvent.body
            // isNullOrBlank hides the body for null, empty or whitespace-only text instead of
            // leaving a blank gap.
            if (tvBody.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = tvBody
            }
        }

        binding.rvTimelineItemPhotos.apply {
            val thumbnails = timelineEvent.timelineThumbnails
            if (thumbnails.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // A fresh thumbnail adapter is attached on each bind, and suppressLayout(true)
                // holds back the nested list's layout and scroll calls until suppressLayout(false)
                // is called.
                val adapter = TimelineItemThumbnailAdapter(MultiTypeDiffCallback(27))
                this.adapter = adapter
                suppressLayout(true)
                adapter.submitList(thumbnails)
            }
        }

        binding.grpKidIconKidNameOrganizationName.apply {
            val kid = item.kid
            // The row shows only when a kid exists and both the organization name and the kid name
            // are non-blank; if any one is missing, the Group hides the icon, kid name and
            // organization together.
            if (kid == null || timelineEvent.organizationName.isNullOrBlank() || kid.name.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                binding.ivKidIcon.apply {
                    val kidIconDrawableId = R.drawable.ic_kid_placeholder
                    // Coil loads the icon URL with a crossfade and a circle crop; the placeholder
                    // shows while loading and also stands in when loading fails or kidIcon is
                    // null.
                    this.load(item.kidIcon?.downloadUrl) {
                        crossfade(true)
                        placeholder(kidIconDrawableId)
                        error(kidIconDrawableId)
                        transformations(CircleCropTransformation())
                    }
                }
                binding.tvKidName.text = kid.name
                binding.tvOrganizationName.text = timelineEvent.organizationName
            }
        }

        binding.ivReadUnread.apply {
            val isUnread = !timelineEvent.isRead
            if (isUnread) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }

            // The service icon's left margin follows the read state: 16 dp, converted to pixels
            // with the holder's context, while the unread marker is visible, and 0 once read.
            binding.ivServiceIcon.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                if (isUnread) {
                    params.setMargins(dpToPx(16f, holder.context), 0, 0, 0)
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
            }
        }

        // A new listener is set on every bind, built from the current item, the value 3 and the
        // holder, so a recycled row never keeps its previous item's click target.
        binding.root.setOnClickListener(
            NewsClickListener(item, 3, holder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineEventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_timeline_event, parent, false)

        // Every child view is required; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val grpKidIconKidNameOrganizationName = requireChild<Group>(R.id.grpKidIconKidNameOrganizationName)
        val ivKidIcon = requireChild<ImageView>(R.id.ivKidIcon)
        val ivReadUnread = requireChild<ImageView>(R.id.ivReadUnread)
        val ivServiceIcon = requireChild<ImageView>(R.id.ivServiceIcon)
        val rvTimelineItemPhotos = requireChild<RecyclerView>(R.id.rvTimelineItemPhotos)
        val tvBody = requireChild<TextView>(R.id.tvBody)
        val tvDateTime = requireChild<TextView>(R.id.tvDateTime)
        val tvKidName = requireChild<TextView>(R.id.tvKidName)
        val tvOrganizationName = requireChild<TextView>(R.id.tvOrganizationName)
        val tvTitle = requireChild<TextView>(R.id.tvTitle)

        // The root is cast to MaterialCardView, so a layout with another root type fails with
        // ClassCastException; views are passed by position and must follow the binding
        // constructor's parameter order.
        val binding = LayoutItemTimelineEventBinding(
            view as MaterialCardView,
            grpKidIconKidNameOrganizationName,
            ivKidIcon,
            ivReadUnread,
            ivServiceIcon,
            rvTimelineItemPhotos,
            tvBody,
            tvDateTime,
            tvKidName,
            tvOrganizationName,
            tvTitle
        )
        return TimelineEventViewHolder(
            binding = binding,
            onClicked = onItemClick
        )
    }
}

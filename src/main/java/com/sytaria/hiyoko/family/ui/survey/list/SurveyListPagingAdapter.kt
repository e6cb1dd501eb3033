/*
 * Paging adapter for survey rows: onBindViewHolder fills each SurveyViewHolder with the survey's
 * texts, local posted and deadline dates, unread marker, the matching kid's response status and
 * recipient chips, and forwards row taps to onItemClick through the holder.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.mapper.survey.SurveyRespondStatusMapper
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import com.sytaria.hiyoko.shared.util.toLocalOffsetDateTime

class SurveyListPagingAdapter(private val onItemClick: (Any?) -> Unit) : PagingDataAdapter<SurveyWithRecipients, RecyclerView.ViewHolder>(MultiTypeDiffCallback(25)) {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as SurveyViewHolder
    // A null item, as for a not yet loaded placeholder, leaves the row unbound.
    val item = getItem(position) ?: return
    val binding = viewHolder.binding
    val survey = item.survey
    binding.tvSurveyTitle.text = survey.title
    binding.tvSurveyDesc.text = survey.description
    // If the date string does not parse, the text becomes null and the view shows nothing.
    binding.tvPostedOn.text = parseOffsetDateTime(survey.scheduledSendDateTime)?.let { toLocalOffsetDateTime(it) }?.format(viewHolder.yearDateFormatter)
    binding.tvSurveyDeadline.text = parseOffsetDateTime(survey.deadlineDateTime)?.let { toLocalOffsetDateTime(it) }?.format(viewHolder.deadlineFormatter)
    binding.ivReadUnread.isVisible = !survey.isRead
    binding.root.setOnClickListener { viewHolder.onClick(survey) }

    // first throws NoSuchElementException if no kid entry carries this survey's id.
    val kid = item.kids.first { it.surveyId == survey.surveyId }
    val status = kid.respondStatus?.let { SurveyRespondStatusMapper.map(it) }
    val tvStatusLabel = binding.tvStatusLabel
    tvStatusLabel.text = status?.let { tvStatusLabel.context.getString(it.labelResId) }
    if (status != null) {
      // Resolve the status text color from the theme attribute
      val value = TypedValue()
      tvStatusLabel.context.theme.resolveAttribute(status.textColorAttr, value, true)
      tvStatusLabel.setTextColor(value.data)
    }
    // Resource 0 clears any background left from a previous item when there is no status.
    tvStatusLabel.setBackgroundResource(status?.backgroundResId ?: 0)

    // Recycled holders still carry chips from their last item, so they are cleared before adding.
    binding.recipientContainer.removeAllViews()
    // Classroom recipients come first, sorted by classroomId, then kid set recipients sorted by
    // schoolKidSetId; a recipient with both ids gets two chips.
    item.recipients.filter { it.classroomId != null }.sortedBy { it.classroomId }.forEach { viewHolder.addRecipientChip(it.classroomName) }
    item.recipients.filter { it.schoolKidSetId != null }.sortedBy { it.schoolKidSetId }.forEach { viewHolder.addRecipientChip(it.schoolKidSetName) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    SurveyViewHolder(
      LayoutItemSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      onItemClick
    )
}

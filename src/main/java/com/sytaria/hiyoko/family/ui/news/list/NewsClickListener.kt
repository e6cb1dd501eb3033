/*
 * One click listener serves four kinds of row and dispatches on kind. Each branch casts owner and
 * payload to the types that kind expects and forwards the click to the matching holder. Callers
 * must pair each kind with matching owner and payload types, or the cast throws when the row is
 * tapped.
 */
package com.sytaria.hiyoko.family.ui.news.list

import android.view.View
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionAdapter
import com.sytaria.hiyoko.family.ui.survey.list.SurveyViewHolder
import com.sytaria.hiyoko.family.ui.timeline.TimelineEventViewHolder
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle

class NewsClickListener(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 expects a NewsViewHolder as owner and a News as payload.
            0 -> {
                val viewHolder = owner as NewsViewHolder
                val news = payload as News
                viewHolder.onClicked(news)
            }
            1 -> {
                val viewHolder = owner as PaymentSchoolSelectionAdapter.SchoolSelectionViewHolder
                // The school's setting goes to the holder together with its flag.
                viewHolder.onClicked(payload as Pair<PaymentSettingWithSchoolAndKids, Boolean>)
            }
            // Kind 2 expects a SurveyViewHolder as owner and a Survey as payload.
            2 -> {
                val viewHolder = owner as SurveyViewHolder
                viewHolder.onClick(payload as Survey)
            }
            else -> {
                // For any kind outside 0 to 2 the roles swap: owner is the event bundle and
                // payload is the view holder.
                val bundle = owner as TimelineEventKidBundle
                val viewHolder = payload as TimelineEventViewHolder
                val timelineEvent = bundle.event
                // Missing ids become -1. For example, an event whose timelineKidId is null is sent
                // with kidId -1, and the same holds for a null organizationId.
                val ids = SelectedIds(
                    familyId = timelineEvent.familyId,
                    kidId = timelineEvent.timelineKidId ?: -1,
                    schoolId = timelineEvent.organizationId ?: -1
                )
                viewHolder.onClicked(
                    timelineEvent.timelineEventType,
                    timelineEvent.timelineDetail,
                    ids
                )
            }
        }
    }
}

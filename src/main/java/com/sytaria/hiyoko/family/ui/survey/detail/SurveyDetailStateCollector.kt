/*
 * Renders each survey detail UI state into the fragment's views. Loading shows only the progress
 * bar, and success fills in the survey and wires the answer button. An error goes to the
 * fragment's error handling, and a deleted survey shows the error text. Any other state type
 * changes nothing.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import android.util.TypedValue
import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.mapper.survey.SurveyRespondStatusMapper
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.survey.SurveyRespondStatus
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import com.sytaria.hiyoko.shared.util.toLocalOffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class SurveyDetailStateCollector(private val surveyFragment: SurveyDetailFragment) : FlowCollector<SurveyDetailUiState> {
override suspend fun emit(value: SurveyDetailUiState) {
if (value is SurveyDetailUiState.Loading) {
surveyFragment.binding!!.progressBar.visibility = View.VISIBLE
surveyFragment.binding!!.surveyContainer.visibility = View.GONE
}
else {
if (value is SurveyDetailUiState.Success) {
surveyFragment.binding!!.progressBar.visibility = View.GONE
val survey = value.survey
val dateFormatter = DateTimeFormatter.ofPattern(surveyFragment.getString(R.string.year_date_time_format))
val deadlineFormatter = DateTimeFormatter.ofPattern(surveyFragment.getString(R.string.survey_deadline_format))
with(surveyFragment.binding!!) {
tvSurveyTitle.setText(survey.title)
tvSurveyDesc.setText(survey.description)
// When parsing gives null, the chained calls also give null, and setText clears the view.
tvPostedOn.setText(parseOffsetDateTime(survey.scheduledSendDateTime)?.let(::toLocalOffsetDateTime)?.format(dateFormatter))
tvSurveyDeadline.setText(parseOffsetDateTime(survey.deadlineDateTime)?.let(::toLocalOffsetDateTime)?.format(deadlineFormatter))
tvAnonymousNote.visibility = if (survey.isAnonymous) View.VISIBLE
else View.GONE
// first() throws NoSuchElementException when kids is empty, and with several kids only the first
// kid's status is used.
val status = survey.kids.first().respondStatus
when (status) {
SurveyRespondStatus.NOT_RESPONDED -> {
tvStatusMessage.visibility = View.GONE
btnSurveyAnswer.setText(surveyFragment.getString(R.string.action_answer))
btnSurveyAnswer.setOnClickListener(SurveyDetailClickListener(surveyFragment, 1))
}
SurveyRespondStatus.RESPONDED -> {
surveyFragment.analyticsTracker.logEvent("details_confirm", emptyMap())
tvStatusMessage.visibility = View.VISIBLE
tvStatusMessage.setText(surveyFragment.getString(R.string.description_status_survey_answered))
btnSurveyAnswer.setText(surveyFragment.getString(R.string.action_review))
btnSurveyAnswer.setOnClickListener(SurveyDetailClickListener(surveyFragment, 2))
}
SurveyRespondStatus.EXPIRED -> {
tvStatusMessage.visibility = View.VISIBLE
tvStatusMessage.setText(surveyFragment.getString(R.string.description_status_survey_expired))
btnSurveyAnswer.visibility = View.GONE
}
else -> {}
}
// Chips are cleared first, so a repeated Success state does not add the recipients twice.
recipientContainer.removeAllViews()
// Classroom recipients come first, then kid-set recipients, and each group is sorted by name.
survey.recipients.filter { it.classroomId != null }.sortedBy { it.classroomName }.forEach { surveyFragment.addRecipientChip(it.classroomName) }
survey.recipients.filter { it.schoolKidSetId != null }.sortedBy { it.schoolKidSetName }.forEach { surveyFragment.addRecipientChip(it.schoolKidSetName) }
val labelStatus = survey.kids.first().respondStatus?.let(SurveyRespondStatusMapper::map)
// With no status the label text is cleared, and further down background resource 0 removes the
// label's background.
tvStatusLabel.setText(labelStatus?.let { tvStatusLabel.context.getString(it.labelResId) })
if (labelStatus != null) {
// the label colour is a theme attribute, so it is resolved before use
val typedValue = TypedValue()
tvStatusLabel.context.theme.resolveAttribute(labelStatus.textColorAttr, typedValue, true)
tvStatusLabel.setTextColor(typedValue.data)
}
tvStatusLabel.setBackgroundResource(labelStatus?.backgroundResId ?: 0)
surveyContainer.visibility = View.VISIBLE
}
}
else if (value is SurveyDetailUiState.Error) {
surveyFragment.binding!!.progressBar.visibility = View.GONE
val errorList = value.errorList
// Nothing is shown when the fragment has no context or the error list is empty. Only the first
// error supplies the message, while the whole list goes to handleError.
surveyFragment.context?.let { context ->
errorList.firstOrNull()?.let {
val message = it.toErrorMessage(context)
// The logout action is passed along as a function reference and is not called here.
surveyFragment.handleError(context, surveyFragment.binding!!.container, errorList, surveyFragment.accountViewModel::performLogout, null, message)
}
}
}
else {
if (value is SurveyDetailUiState.Deleted) {
with(surveyFragment.binding!!) {
progressBar.visibility = View.GONE
surveyContainer.visibility = View.GONE
// Only this branch makes tvError visible, and the survey container stays hidden.
tvError.visibility = View.VISIBLE
}
}
}
}
}
}

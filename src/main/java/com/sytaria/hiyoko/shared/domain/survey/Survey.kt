package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Field names map to snake_case JSON keys. Missing created_at, updated_at, is_read or questions
 * fall back to their defaults; other fields must be present, and reminder_date may be null.
 */
@Serializable
data class Survey(
    @SerialName("id")
    val surveyId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("draft")
    val isDraft: Boolean,
    @SerialName("scheduled_send_date_time")
    val scheduledSendDateTime: String, // 配信予約日時
    @SerialName("deadline_date_time")
    val deadlineDateTime: String,      // 回答期限日時
    @SerialName("reminder_date")
    val reminderDate: String?,         // リマインド通知日時
    @SerialName("anonymous")
    val isAnonymous: Boolean,
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("is_read")
    val isRead: Boolean = false,
    @SerialName("recipients")
    val recipients: List<SurveyRecipient>,
    @SerialName("kids")
    val surveyKid: List<SurveyKid>,
    @SerialName("questions")
    val questions: List<Question> = emptyList()
) {
    /** The kids under the name the detail screen reads them by. */
    val kids get() = surveyKid

    /** Names of the groups it was sent to, for the detail's chips. */
    val recipientSnapshot: List<String> get() = recipients.mapNotNull { it.classroomName ?: it.schoolKidSetName }

    /** When it was sent out. */
    val timelineDate: String get() = scheduledSendDateTime

    /** The day of the answer deadline. */
    val deadline: java.time.LocalDate get() = java.time.LocalDate.parse(deadlineDateTime.take(10))

    /** When the kid's answers were sent; null before they are. */
    val submittedDate: String? get() = surveyKid.firstOrNull()?.respondedAt

    companion object {
        /**
         * Declared as an extension inside the companion, so callers must import it through
         * Survey.Companion. It leaves the original unchanged and returns a copy differing only in
         * isRead.
         */
        fun Survey.copyWithRead(isRead: Boolean): Survey {
            return this.copy(isRead = isRead)
        }
    }
}

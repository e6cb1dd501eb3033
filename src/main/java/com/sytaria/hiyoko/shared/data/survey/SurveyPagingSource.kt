/*
 * Pages a school's stored surveys through Room's LimitOffsetPagingSource, ordered by
 * scheduledSendDateTime with surveyId breaking ties, so rows with the same send time keep a fixed
 * order between page loads. For each survey row in a page, convertRows runs two more queries on
 * the same database: one for the recipients linked through SurveyRecipientCrossRef and one for the
 * SurveyKid rows. A page of N surveys therefore costs 1 + 2N queries. The source is invalidated by
 * writes to Survey, SurveyKid or SurveyRecipientCrossRef.
 */
package com.sytaria.hiyoko.shared.data.survey

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.db.int
import com.sytaria.hiyoko.shared.data.db.long
import com.sytaria.hiyoko.shared.data.db.longOrNull
import com.sytaria.hiyoko.shared.data.db.rows
import com.sytaria.hiyoko.shared.data.db.text
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient
import com.sytaria.hiyoko.shared.domain.survey.SurveyRespondStatus
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients

/** The school's surveys that [SurveyRemoteMediator] stored, newest first, each with its recipients and kids. */
class SurveyPagingSource(schoolId: Long, private val db: AppDatabase) : LimitOffsetPagingSource<SurveyWithRecipients>(
    boundQuery("SELECT * FROM Survey WHERE schoolId = ? ORDER BY scheduledSendDateTime DESC, surveyId DESC", listOf(schoolId)),
    db, "Survey", "SurveyKid", "SurveyRecipientCrossRef",
) {
    /**
     * The base class hands over a cursor holding one page, already cut by LIMIT and OFFSET, and
     * the list keeps the cursor's order.
     */
    override fun convertRows(cursor: Cursor): List<SurveyWithRecipients> = buildList {
        // The cursor starts before the first row, so moveToNext both advances and ends the loop
        // after the last row.
        while (cursor.moveToNext()) {
            val id = cursor.long("surveyId")
            // The join uses IS rather than = so that NULL ids match each other. A cross ref with
            // classroomId NULL and schoolKidSetId 5 matches a recipient with the same pair, while
            // = would match nothing.
            val recipients = db.rows("SELECT r.* FROM SurveyRecipientCrossRef c JOIN SurveyRecipient r ON r.classroomId IS c.classroomId AND r.schoolKidSetId IS c.schoolKidSetId WHERE c.surveyId = ?", id) {
                // Only recipientId is read as non-null; classroom and kid-set ids and names may be
                // null.
                SurveyRecipient(it.long("recipientId"), it.longOrNull("classroomId"), it.text("classroomName"), it.longOrNull("schoolKidSetId"), it.text("schoolKidSetName"))
            }
            val kids = db.rows("SELECT * FROM SurveyKid WHERE surveyId = ?", id) {
                // createdAt, updatedAt and respondStatus must not be NULL or the !! throws.
                // respondStatus must also spell a SurveyRespondStatus constant name exactly, or
                // valueOf throws IllegalArgumentException.
                SurveyKid(it.long("surveyKidId"), id, it.long("schoolKidId"), it.text("respondedAt"), it.longOrNull("respondedUserId"),
                    it.text("createdAt")!!, it.text("updatedAt")!!, SurveyRespondStatus.valueOf(it.text("respondStatus")!!))
            }
            // Integer flags count as true for any nonzero value. The send and deadline times,
            // title and description must be non-null.
            val survey = Survey(id, cursor.long("schoolId"), cursor.int("isDraft") != 0, cursor.text("scheduledSendDateTime")!!, cursor.text("deadlineDateTime")!!,
                cursor.text("reminderDate"), cursor.int("isAnonymous") != 0, cursor.text("title")!!, cursor.text("description")!!,
                cursor.text("createdAt"), cursor.text("updatedAt"), cursor.int("isRead") != 0, recipients, kids)
            // The same recipients and kids lists go both into the Survey and into the wrapper.
            add(SurveyWithRecipients(survey, recipients, kids))
        }
    }
}

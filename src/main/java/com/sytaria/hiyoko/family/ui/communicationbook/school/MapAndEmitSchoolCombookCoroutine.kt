/*
 * Converts a domain SchoolCombook into the UI value object and emits it on dateChanges, then emits
 * an empty list on refreshEvents.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ui.mapper.combook.MoodTypeMapper
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class MapAndEmitSchoolCombookCoroutine(
    private val viewModel: SchoolCombookViewModel,
    private val combook: SchoolCombook,
) {
    suspend operator fun invoke() {
        // The date and timestamps are parsed before anything is emitted, so a malformed string
        // throws out of invoke and neither flow receives a value. A missing submittedAt or
        // moodType stays null, and a missing comment becomes an empty string.
        viewModel.dateChanges.emit(
            com.sytaria.hiyoko.family.ui.vo.combook.SchoolCombook(
                schoolCombookId = combook.schoolCombookId,
                combookId = combook.combookId,
                schoolId = combook.schoolId,
                combookKidId = combook.combookKidId,
                date = LocalDate.parse(combook.date, DateTimeFormatter.ISO_DATE),
                draft = combook.draft,
                teacherId = combook.teacherId,
                submittedAt = combook.submittedAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) },
                moodType = combook.moodType?.let(MoodTypeMapper::toMoodTypeVo),
                comment = combook.comment.orEmpty(),
                createdAt = OffsetDateTime.parse(combook.createdAt, DateTimeFormatter.ISO_DATE_TIME),
                updatedAt = OffsetDateTime.parse(combook.updatedAt, DateTimeFormatter.ISO_DATE_TIME),
            ),
        )
        // Runs after the combook emit, on the same flow that SaveSchoolCombookListCoroutine fills
        // with entries, so collectors see an empty entry list for each newly shown combook.
        viewModel.refreshEvents.emit(emptyList<Any>())
    }
}

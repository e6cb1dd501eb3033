/*
 * Turns an examination's body measurements into the list of BodyMeasurementItem rows emitted
 * through events. It adds placeholder rows for months that have no measurement. Chest and head
 * circumference are kept only when the selected school state enables them. The months shown depend
 * on whether selectedClassroomId equals the current year or the year before.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import java.time.LocalDate

internal suspend fun GrowthRecordDetailsViewModel.buildGrowthRecordItems(examination: KidsHealthExamination) {
    val measurements = examination.bodyMeasurements
    // An examination with no measurements emits an empty list and gets no placeholder rows.
    if (measurements.isEmpty()) {
        events.emit(emptyList())
        return
    }

    val schoolSpec = selectedSchoolState.value
    val isLatestExam = selectedClassroomId.value == LocalDate.now().year
    val isPreviousYearExam = selectedClassroomId.value == LocalDate.now().year - 1

    val items = mutableListOf<BodyMeasurementItem>()

    val currentMonth = LocalDate.now().monthValue
    // For the current year, placeholders cover April up to this month, so in July months 4 to 7
    // are checked; for any other year they cover 1 to 12.
    val startMonth = if (isLatestExam) 4 else 1
    val endMonth = if (isLatestExam) LocalDate.now().monthValue else 12
    // Months without a measurement get a placeholder item
    for (month in startMonth..endMonth) {
        if (measurements.none { it.month == month }) {
            items.add(
                BodyMeasurementItem(
                    id = (0..10).random(),
                    month = month
                )
            )
        }
    }

    measurements.mapTo(items) { m ->
        BodyMeasurementItem(
            id = m.id,
            month = m.month,
            measurementDate = m.measurementDate,
            heightCm = m.height,
            weightKg = m.weight,
            chestCircumference = if (schoolSpec?.chestCircumferenceEnabled == true) m.chestCircumference else null,
            headCircumference = if (schoolSpec?.headCircumferenceEnabled == true) m.headCircumference else null,
            kaupIndex = m.kaupIndex
        )
    }

    // Months 4 and above form the first half of the partition and months 1 to 3 the second. The
    // second half goes ahead of the first, except for the current year, where months 1 to 3 are
    // dropped and later months are cut at the current month.
    val sorted = items.partition { it.month >= 4 }
        .let { (april, january) ->
            val a = april.sortedWith(FieldComparator(15))
            when {
                isLatestExam -> a.filter { it.month <= currentMonth }
                // For the previous year, months 1 to 3 are kept only up to the current month
                // number: in February only January and February remain.
                isPreviousYearExam -> january.filter { it.month <= currentMonth }.sortedWith(FieldComparator(16)) + a
                else -> january.sortedWith(FieldComparator(17)) + a
            }
        }

    events.emit(sorted)
}

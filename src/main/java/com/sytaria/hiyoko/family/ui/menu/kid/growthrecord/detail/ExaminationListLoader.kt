/*
 * Builds the examination list for the selected examination type from a kid's health-examination
 * record and sends it through the view model's eventChannel. Each of the four handled types maps
 * its entries into CommonHealthExamination, carrying the dropdown data along, while any other type
 * yields an empty list. The entries are then split into months 1–3 and months 4 and later, and
 * each part is sorted with CommonHealthExamination::byMonth. How the parts are cut and ordered
 * depends on whether selectedClassroomId.value equals the current calendar year, the previous
 * year, or neither.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import java.time.LocalDate

suspend fun GrowthRecordDetailsViewModel.ExaminationListLoader(    // 選択中の検診種別の一覧を作成して送信する
    kidHealthExamination: KidsHealthExamination,
    dropdownData: HealthExaminationTypeDropdownData
) {
    // The two checks are exclusive, so at most one is true, and the current-year check wins in the
    // when below because it is tested first.
    val isCurrentYear = selectedClassroomId.value == LocalDate.now().year // 選択年度が今年か
    val isPreviousYear = selectedClassroomId.value == LocalDate.now().year - 1 // 選択年度が昨年か
    val commonHealthExaminations = mutableListOf<CommonHealthExamination>()
    val targetDropdownData = dropdownData
    when (dropdownData.type) {
        HealthExaminationType.DENTAL_EXAMINATIONS -> {
            val newestSchoolyardDentalExaminations = kidHealthExamination.dentalExaminations  // 園内検診を取得
            newestSchoolyardDentalExaminations.forEach {
                // An empty condition list becomes null rather than an empty string, and several
                // conditions are joined one per line, so ["A","B"] becomes "A\nB".
                val conditions = if (it.conditions.isEmpty()) {
                    null
                } else {
                    it.conditions.joinToString("\n")
                }
                commonHealthExaminations.add(
                    CommonHealthExamination(
                        it.id,
                        it.month,
                        it.examinationDate,
                        it.hasFindings,
                        conditions,
                        it.comment,
                        it.doctorName,
                        targetDropdownData
                    )
                )
            }
        }
        HealthExaminationType.OTOLARYNGOLOGIC_EXAMINATIONS -> {
            val newestSchoolyardOtolaryngologicExaminations =
                kidHealthExamination.otolaryngologicExaminations    // 園内検診を取得
            newestSchoolyardOtolaryngologicExaminations.forEach {
                val conditions = if (it.conditions.isEmpty()) {
                    null
                } else {
                    it.conditions.joinToString("\n")
                }
                commonHealthExaminations.add(
                    CommonHealthExamination(
                        it.id,
                        it.month,
                        it.examinationDate,
                        it.hasFindings,
                        conditions,
                        it.comment,
                        it.doctorName,
                        targetDropdownData
                    )
                )
            }
        }
        // General examinations carry a single condition, so it is passed as is, with null in the
        // slot where the dental and otolaryngologic branches pass comment.
        HealthExaminationType.GENERAL_EXAMINATIONS -> {
            val generalExaminations = kidHealthExamination.generalExaminations  // 園内検診を取得
            generalExaminations.forEach {
                commonHealthExaminations.add(
                    CommonHealthExamination(
                        it.id,
                        it.month,
                        it.examinationDate,
                        it.hasFindings,
                        it.condition,
                        null,
                        it.doctorName,
                        targetDropdownData
                    )
                )
            }
        }
        HealthExaminationType.CUSTOM -> {
            // find takes the first custom group whose setting id matches the dropdown; if none
            // matches, the safe calls below add nothing and an empty list is sent.
            val customExaminations =
                kidHealthExamination.customExaminations.find { it.customExaminationSettingId == targetDropdownData.customExaminationSettingId }
            customExaminations?.examinations?.forEach {
                commonHealthExaminations.add(
                    CommonHealthExamination(
                        it.id,
                        it.month,
                        it.examinationDate,
                        it.hasFindings,
                        it.condition,
                        null,
                        it.doctorName,
                        targetDropdownData
                    )
                )
            }
        }
        else -> {}
    }
    val currentMonth = LocalDate.now().monthValue
    // Months below 4 are split off, so months [5, 2, 10, 4] give newList [5, 10, 4] and
    // unnecessaryList [2], before each part is sorted.
    val newList =
        commonHealthExaminations.filterNot { it.examinationMonth < 4 }
    val unnecessaryList =
        commonHealthExaminations.filter { it.examinationMonth < 4 }
    val sortedExaminationList =
        newList.sortedWith(CommonHealthExamination::byMonth)
    when {
        isCurrentYear -> {
            // 4月以降の検診のうち今月までのものを送る
            eventChannel.send(sortedExaminationList.filter { it.examinationMonth <= currentMonth })
        }
        isPreviousYear -> {
            // 1〜3月の検診のうち今月までのものと4月以降の検診を並べる
            val sortedUnnecessaryList =
                unnecessaryList.filter { it.examinationMonth <= currentMonth }
                    .sortedWith(CommonHealthExamination::byMonth)
            // The January–March filter only bites early in the year: with currentMonth 2, a
            // January entry is kept and a March entry is dropped, while from April on all three
            // months pass. Entries from April onward are never filtered here.
            eventChannel.send(sortedUnnecessaryList + sortedExaminationList)
        }
        else -> {
            // 1〜3月の検診と4月以降の検診を並べる
            val sortedUnnecessaryList =
                unnecessaryList.sortedWith(CommonHealthExamination::byMonth)
            // Any other year sends every entry, with January–March first, then April onward, both
            // unfiltered.
            eventChannel.send(sortedUnnecessaryList + sortedExaminationList)
        }
    }
}

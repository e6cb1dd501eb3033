/*
 * Orders mixed domain objects for sorting, with the constructor's field number choosing which type
 * the elements are cast to and which property is compared. Cases 0, 3 and 15 to 20 pass the second
 * element first, so they sort in descending order, while the other typed cases sort ascending.
 * Case 21 compares strings from their fifth character on, and any unlisted number falls back to
 * the elements' natural order.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.github.mikephil.charting.data.Entry
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphPredictionData
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyCustomProfileSetting
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient

/**
 * Every element in one sort must be of the type the field selects; a wrong type, or a null element
 * in a typed case, makes the cast throw.
 */
class FieldComparator(private val field: Int): Comparator<Any> {
  override fun compare(p0: Any?, p1: Any?): Int {
    return when (field) {
      0 -> compareValues((p1 as Classroom).year, (p0 as Classroom).year)
      1 -> compareValues((p0 as KidFamilyCustomProfileSetting).idx, (p1 as KidFamilyCustomProfileSetting).idx)
      2 -> compareValues((p0 as KidFamilyCustomProfileSetting).idx, (p1 as KidFamilyCustomProfileSetting).idx)
      3 -> compareValues((p1 as KidMemoryDataUpdate).referenceId, (p0 as KidMemoryDataUpdate).referenceId)
      4 -> compareValues((p0 as SurveyRecipient).classroomName, (p1 as SurveyRecipient).classroomName)
      5 -> compareValues((p0 as SurveyRecipient).schoolKidSetName, (p1 as SurveyRecipient).schoolKidSetName)
      6 -> compareValues((p0 as SurveyRecipient).classroomName, (p1 as SurveyRecipient).classroomName)
      7 -> compareValues((p0 as SurveyRecipient).schoolKidSetName, (p1 as SurveyRecipient).schoolKidSetName)
      8 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      9 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      10 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      11 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      12 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      13 -> compareValues((p0 as GraphPredictionData).month, (p1 as GraphPredictionData).month)
      14 -> compareValues((p0 as Entry).x, (p1 as Entry).x)
      15 -> compareValues((p1 as BodyMeasurementItem).month, (p0 as BodyMeasurementItem).month)
      16 -> compareValues((p1 as BodyMeasurementItem).month, (p0 as BodyMeasurementItem).month)
      17 -> compareValues((p1 as BodyMeasurementItem).month, (p0 as BodyMeasurementItem).month)
      18 -> compareValues((p1 as CommonHealthExamination).examinationMonth, (p0 as CommonHealthExamination).examinationMonth)
      19 -> compareValues((p1 as CommonHealthExamination).examinationMonth, (p0 as CommonHealthExamination).examinationMonth)
      20 -> compareValues((p1 as CommonHealthExamination).examinationMonth, (p0 as CommonHealthExamination).examinationMonth)
      21 -> {
        val left = p0 as String
        val right = p1 as String
        // 5文字目以降を1文字ずつ比較し、同じなら長さで比較する
        val length = minOf(left.length, right.length)
        var index = 4
        // Strings of four characters or fewer skip the loop and are ordered by length alone; for
        // example "ABCDxa" against "ABCDxb" matches at index 4 and returns -1 at index 5.
        while (index < length) {
          val leftChar = left[index]
          val rightChar = right[index]
          if (leftChar != rightChar) {
            // Returns 1 or -1 rather than the distance between the characters, so the result is
            // only a sign.
            return if (leftChar.compareTo(rightChar) >= 0) 1 else -1
          }
          index++
        }
        when {
          left.length == right.length -> 0
          // Reached only after every compared character matched, so the longer string sorts after
          // the shorter one.
          left.length >= right.length -> 1
          else -> -1
        }
      }
      // Any other field compares the elements themselves, which must be Comparable.
      else -> @Suppress("UNCHECKED_CAST") compareValues(p0 as Comparable<Any>?, p1 as Comparable<Any>?)
    }
  }
}

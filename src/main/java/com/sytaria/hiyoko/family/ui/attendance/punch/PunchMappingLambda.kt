/*
 * Two-argument suspend mapping function whose behaviour is picked by switchId: each case casts its
 * untyped inputs to concrete types, then pairs them, filters a list, passes one through, or
 * computes a boolean flag. The suspend invoke copies its arguments onto a fresh instance and runs
 * the zero-argument invoke there, so the stored fields never carry over between calls. Passing a
 * value of the wrong type for the chosen id throws ClassCastException at the cast or where its
 * elements are used.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.AccountInfo
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.Workplace
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import java.time.LocalDate

class PunchMappingLambda(private val switchId: Int) : suspend (Any?, Any?) -> Any? {
  /**
   * Inputs read by the zero-argument invoke; only set on the fresh instance made by the suspend
   * invoke.
   */
  private var first: Any? = null
  private var second: Any? = null

  override suspend fun invoke(first: Any?, second: Any?): Any? {
    // each call works on its own instance
    val lambda = PunchMappingLambda(switchId)
    lambda.first = first
    lambda.second = second
    return lambda.invoke()
  }

  /**
   * Runs the case for switchId on the stored fields; on an instance never given arguments they are
   * null, which fails every non-nullable cast.
   */
  operator fun invoke(): Any? {
    when (switchId) {
      // True only with at least one kid and a UI state other than Loading; two kids while Loading
      // gives false.
      0 -> {
        val kids = first as List<*>
        val uiState = second as PunchUiState
        return kids.isNotEmpty() && uiState !is PunchUiState.Loading
      }

      // Pairs each school with whether it equals the selection; a null selection marks every
      // school false.
      1 -> {
        val schoolList = first as List<SchoolWithKids>
        val selectedSchool = second as SchoolWithKids?
        return schoolList.map { school -> school to (school == selectedSchool) }
      }

      // Keeps events starting on the selected date; timed events must also end that day, so one
      // running past midnight is dropped, as is any event whose dates fail to parse. Sorting uses
      // startAt as stored.
      2 -> {
        val calendarEvents = first as List<CalendarEvent>
        val selectedDate = second as LocalDate
        return calendarEvents
                .filter { event ->
                  val eventStartDate =
                          parseOffsetDateTime(event.startAt)?.toLocalDate()
                  if (event.isAllDay) {
                    eventStartDate?.isEqual(selectedDate) == true
                  } else {
                    eventStartDate?.isEqual(selectedDate) == true &&
                            parseOffsetDateTime(event.endAt)
                                    ?.toLocalDate()
                                    ?.isEqual(selectedDate) ==
                                    true
                  }
                }
                .sortedBy { it.startAt }
      }

      // Takes the pair's second element as a date, null when the pair is null, and pairs it with
      // the day selection.
      3 -> {
        val dayTimetableWithDate = first as Pair<*, *>?
        val daySelection = second as LocalDate
        return dayTimetableWithDate?.second as LocalDate? to daySelection
      }

      // True when neither detail is a placeholder with both ids -1 (null passes) and they differ
      // in pickupUserId, pickuperId or pickupTime; editing (5, -1, 10:00) against current (5, -1,
      // 11:00) gives true, two nulls give false.
      4 -> {
        val editingPickUpDetail = first as PickUpDetail?
        val currentPickUpDetail = second as PickUpDetail?
        return (editingPickUpDetail == null ||
                (editingPickUpDetail.pickupUserId != -1.toLong() ||
                        editingPickUpDetail.pickuperId != -1.toLong())) &&
                (currentPickUpDetail == null ||
                        (currentPickUpDetail.pickupUserId != -1.toLong() ||
                                currentPickUpDetail.pickuperId != -1.toLong())) &&
                (editingPickUpDetail?.pickupUserId != currentPickUpDetail?.pickupUserId ||
                        editingPickUpDetail?.pickuperId != currentPickUpDetail?.pickuperId ||
                        editingPickUpDetail?.pickupTime != currentPickUpDetail?.pickupTime)
      }

      // False without settings; when pickup details are required, a non-null first detail with
      // both ids -1 also gives false; otherwise true.
      5 -> {
        val combookSettings = first as PresenceCombookSettings?
        val pickupDetail = second as Pair<*, *>
        if (combookSettings == null) {
          return false
        } else if (combookSettings.pickupDetailRequired) {
          val actualPickupDetail = pickupDetail.first as PickUpDetail?
          if (actualPickupDetail != null &&
                  actualPickupDetail.pickuperId == -1.toLong() &&
                  actualPickupDetail.pickupUserId == -1.toLong()) {
            return false
          }
        }
        return true
      }

      // The flag is true when settings exist and either photos are already chosen or comments are
      // off while photos are on; null settings give false.
      6 -> {
        val photoUris = first as List<*>
        val combookSettings = second as PresenceCombookSettings?
        val canOnlySendPhotos =
                (combookSettings?.let {
                  (!it.commentEnabled && it.photoEnabled) || photoUris.isNotEmpty()
                } == true)
        return photoUris to canOnlySendPhotos
      }

      // Passes the pair's first element through only when the message is NONE, otherwise null.
      7 -> {
        val commBookMessages = first as Pair<*, *>?
        val message = second as EmptyMessage
        return if (message == EmptyMessage.NONE) {
          commBookMessages?.first as List<*>?
        } else {
          null
        }
      }

      // Cases 8, 10 and 13 only cast their inputs and pair them.
      8 -> {
        val commBookMessages = first as PresenceCombookAndSettings
        val emptyMessage = second as EmptyMessage
        return commBookMessages to emptyMessage
      }

      // Same gating as case 7, applied to a plain list.
      9 -> {
        val unreadCommBookMessages = first as List<*>?
        val emptyMessage = second as EmptyMessage
        return if (emptyMessage == EmptyMessage.NONE) {
          unreadCommBookMessages
        } else {
          null
        }
      }

      10 -> {
        val userRelationships = first as UserRelationshipWithKidAndUserDetail
        val update = second as KidMemoryDataUpdate
        return userRelationships to update
      }

      // Cases 11 and 12 yield a pair only when both inputs are non-null.
      11 -> {
        val data = first as AccountInfo?
        val kidSettings = second as KidFamilyProfileSetting?
        return if (data != null && kidSettings != null) {
          data to kidSettings
        } else {
          null
        }
      }

      12 -> {
        val workplace = first as Workplace?
        val kidSettings = second as KidFamilyProfileSetting?
        return if (workplace != null && kidSettings != null) {
          workplace to kidSettings
        } else {
          null
        }
      }

      13 -> {
        val options = first as List<*>
        val userRelationships = second as UserRelationshipWithKidAndUserDetail
        return options to userRelationships
      }

      else -> {
        // Any other id, negatives included, requires both inputs non-null.
        val data = first as KidFamilyProfile
        val kidSettings = second as KidFamilyProfileSetting
        return data to kidSettings
      }
    }
  }
}

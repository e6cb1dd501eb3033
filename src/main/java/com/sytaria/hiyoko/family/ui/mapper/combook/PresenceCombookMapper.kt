package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook as DomainPresenceCombook
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object PresenceCombookMapper {
    /**
     * Only the home-entered fields are copied. The list fields are empty and the creator and
     * updater ids are -1, so this object carries the form values rather than a full stored record.
     */
    fun toDomainPresenceCombook(combook: PresenceCombook): DomainPresenceCombook =
        DomainPresenceCombook(
            presenceHomeCombookId = combook.presenceHomeCombookId,
            combookId = combook.combookId,
            calendarId = combook.calendarId,
            createdAt = combook.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            updatedAt = combook.updatedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            date = combook.date?.format(DateTimeFormatter.ISO_DATE),
            presenceCombookSettingId = combook.presenceCombookSettingId,
            isDraft = combook.isDraft,
            submitUserId = combook.submitUserId,
            submitAt = combook.submitAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            lateArrival = combook.lateArrival,
            earlyPickup = combook.earlyPickup,
            arrivalTimeSchool = combook.arrivalTime?.format(CombookFormatter.TIME_FORMATTER),
            pickupChange = combook.pickupChanged,
            takeBusToSchool = combook.takeBusToSchool,
            takeBusToHome = combook.takeBusToHome,
            mood = combook.mood?.let { MoodTypeMapper.toDomainMoodType(it) },
            whetherEnterPool = combook.enterPool?.not(),
            medicineBool = combook.explicitNoneMedicine,
            takingMedicine = combook.takingMedicine,
            medicineDetail = combook.medicineDetail,
            hospitalRecord = combook.hospitalRecord,
            mealDinnerTime = combook.supperTime?.format(CombookFormatter.TIME_FORMATTER),
            mealDinnerContent = combook.supperContent,
            mealMorningTime = combook.breakfastTime?.format(CombookFormatter.TIME_FORMATTER),
            mealMorningContent = combook.breakfastContent,
            customItem1 = combook.customItem1,
            customItem2 = combook.customItem2,
            customItem3 = combook.customItem3,
            customItem4 = combook.customItem4,
            customItem5 = combook.customItem5,
            absentReason = combook.comment,
            arriveObservation = emptyList(),
            lateList = emptyList(),
            pickUpChangeDetailList = emptyList(),
            earlyList = emptyList(),
            noticeList = emptyList(),
            commentList = emptyList(),
            createdId = -1,
            updateId = -1,
            isMoked = false
        )

    /**
     * Missing booleans default to false, and unparseable date or time text throws
     * DateTimeParseException.
     */
    fun toVoPresenceCombook(combook: DomainPresenceCombook): PresenceCombook = PresenceCombook(
        presenceHomeCombookId = combook.presenceHomeCombookId,
        combookId = combook.combookId,
        calendarId = combook.calendarId,
        createdAt = combook.createdAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        updatedAt = combook.updatedAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        date = combook.date?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE) },
        presenceCombookSettingId = combook.presenceCombookSettingId,
        isDraft = combook.isDraft ?: false,
        submitUserId = combook.submitUserId,
        submitAt = combook.submitAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        lateArrival = combook.lateArrival ?: false,
        earlyPickup = combook.earlyPickup ?: false,
        arrivalTime = if (combook.lateArrival == true) {
            // The arrival time is kept only for a late arrival. If that time is missing, 9:00 is
            // used, so a late-arrival form always shows a time.
            combook.arrivalTimeSchool?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) }
                ?: LocalTime.of(9, 0)
        } else {
            // A value sent while lateArrival is false or null is dropped.
            null
        },
        pickupChanged = combook.pickupChange,
        takeBusToSchool = combook.takeBusToSchool ?: false,
        takeBusToHome = combook.takeBusToHome ?: false,
        mood = combook.mood?.let { MoodTypeMapper.toMoodTypeVo(it) },
        enterPool = combook.whetherEnterPool?.not(),
        takingMedicine = combook.takingMedicine,
        explicitNoneMedicine = combook.medicineBool,
        medicineDetail = combook.medicineDetail,
        hospitalRecord = combook.hospitalRecord,
        supperTime = combook.mealDinnerTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) },
        supperContent = combook.mealDinnerContent,
        breakfastTime = combook.mealMorningTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) },
        breakfastContent = combook.mealMorningContent,
        customItem1 = combook.customItem1,
        customItem2 = combook.customItem2,
        customItem3 = combook.customItem3,
        customItem4 = combook.customItem4,
        customItem5 = combook.customItem5,
        comment = combook.absentReason
    )
}

/*
 * Converts the daily presence combook between the UI form and the shared domain form. Toward the
 * domain, dates and timestamps become ISO text, times become TIME_FORMATTER text and the mood goes
 * through MoodTypeMapper. Back toward the UI, the text is parsed again and several missing flags
 * default to false. The pool flag is negated in both directions, so enterPool and whetherEnterPool
 * always hold opposite values, and a round trip gives back the original.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook as DomainPresenceCombook
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Example for the pool flag: a UI enterPool of true is sent as whetherEnterPool false, and a null
 * stays null.
 */
object PresenceCombookMapper {
    /**
     * Only the home-entered fields are copied. The detail lists and the school and kid ids stay
     * unset, so this object carries the form values rather than a full stored record.
     */
    fun toDomainPresenceCombook(combook: PresenceCombook): DomainPresenceCombook =
        DomainPresenceCombook(
            presenceCombookId = combook.presenceCombookId,
            combookId = combook.combookId,
            presenceHomeCombookId = combook.presenceHomeCombookId,
            createdAt = combook.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            updatedAt = combook.updatedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            date = combook.date?.format(DateTimeFormatter.ISO_DATE),
            presenceCombookSettingId = combook.presenceCombookSettingId,
            isDraft = combook.draft,
            submitUserId = combook.submitUserId,
            submitAt = combook.submitAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            isLateArrival = combook.lateArrival,
            isEarlyPickup = combook.earlyPickup,
            arrivalTime = combook.arrivalTime?.format(CombookFormatter.TIME_FORMATTER),
            isPickupChanged = combook.pickupChanged,
            whetherTakeBusToSchool = combook.takeBusToSchool,
            whetherTakeBusToHome = combook.takeBusToHome,
            mood = combook.mood?.let { MoodTypeMapper.toDomainMoodType(it) },
            whetherEnterPool = combook.enterPool?.not(),
            isExplicitNoneMedicine = combook.explicitNoneMedicine,
            isTakingMedicine = combook.takingMedicine,
            medicineDetail = combook.medicineDetail,
            hospitalRecord = combook.hospitalRecord,
            supperTime = combook.supperTime?.format(CombookFormatter.TIME_FORMATTER),
            supperContent = combook.supperContent,
            breakfastTime = combook.breakfastTime?.format(CombookFormatter.TIME_FORMATTER),
            breakfastContent = combook.breakfastContent,
            customItem1 = combook.customItem1,
            customItem2 = combook.customItem2,
            customItem3 = combook.customItem3,
            customItem4 = combook.customItem4,
            customItem5 = combook.customItem5,
            comment = combook.comment,
            organizationId = null,
            kidId = null
        )

    /**
     * The domain flags isDraft, isLateArrival, isEarlyPickup and both bus flags fall back to
     * false. isPickupChanged, isTakingMedicine and isExplicitNoneMedicine are copied with their
     * nulls. The date and timestamps use ISO parsers, so text in another form throws. Unlike
     * arrivalTime, supper and breakfast times are parsed whatever the flags say.
     */
    fun toVoPresenceCombook(combook: DomainPresenceCombook): PresenceCombook = PresenceCombook(
        presenceCombookId = combook.presenceCombookId,
        combookId = combook.combookId,
        presenceHomeCombookId = combook.presenceHomeCombookId,
        createdAt = combook.createdAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        updatedAt = combook.updatedAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        date = combook.date?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE) },
        presenceCombookSettingId = combook.presenceCombookSettingId,
        draft = combook.isDraft ?: false,
        submitUserId = combook.submitUserId,
        submitAt = combook.submitAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        lateArrival = combook.isLateArrival ?: false,
        earlyPickup = combook.isEarlyPickup ?: false,
        arrivalTime = if (combook.isLateArrival == true) {
            // A late arrival with no stored time gets 09:00. For example, isLateArrival true with
            // arrivalTime null gives LocalTime 09:00, and with "10:15" it gives 10:15.
            combook.arrivalTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) }
                ?: LocalTime.of(9, 0)
        } else {
            null
        },
        pickupChanged = combook.isPickupChanged,
        takeBusToSchool = combook.whetherTakeBusToSchool ?: false,
        takeBusToHome = combook.whetherTakeBusToHome ?: false,
        mood = combook.mood?.let { MoodTypeMapper.toMoodTypeVo(it) },
        enterPool = combook.whetherEnterPool?.not(),
        takingMedicine = combook.isTakingMedicine,
        explicitNoneMedicine = combook.isExplicitNoneMedicine,
        medicineDetail = combook.medicineDetail,
        hospitalRecord = combook.hospitalRecord,
        supperTime = combook.supperTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) },
        supperContent = combook.supperContent,
        breakfastTime = combook.breakfastTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) },
        breakfastContent = combook.breakfastContent,
        customItem1 = combook.customItem1,
        customItem2 = combook.customItem2,
        customItem3 = combook.customItem3,
        customItem4 = combook.customItem4,
        customItem5 = combook.customItem5,
        comment = combook.comment
    )
}

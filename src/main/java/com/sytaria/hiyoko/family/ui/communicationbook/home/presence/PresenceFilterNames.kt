/*
 * Gives the combook's view object and its settings read-only aliases under generic field names,
 * plus a copy that takes those names and forwards each one to its stored field. Any argument left
 * out keeps its current value, so callers pass only what changed. toVO turns the five custom item
 * settings and answers into rows, and toggled writes a tapped row back into the combook. The row's
 * position picks its CustomItemType, and toggled uses that type to find the field to change.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.MoodType
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook as PresenceCombookVO
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import java.time.LocalTime

// The field names PresenceCombookViewModel's filter and setters use for the combook's fields and settings:
// upcoming attendance = late arrival (flex time), time = arrival time, shuttle early/late = bus to school/home,
// check item = pool, detail = medicine (health), note = supper, extra = breakfast, other item = comment.

internal val PresenceCombookVO.upcomingAttendance get() = lateArrival
internal val PresenceCombookVO.time get() = arrivalTime
internal val PresenceCombookVO.rideAtShuttleEarly get() = takeBusToSchool
internal val PresenceCombookVO.rideAtShuttleLate get() = takeBusToHome
internal val PresenceCombookVO.checkItem get() = enterPool
internal val PresenceCombookVO.hasDetail get() = takingMedicine
/**
 * The explicit "no medicine" answer is kept apart from hasDetail, so both answers stay nullable
 * and can be unanswered independently.
 */
internal val PresenceCombookVO.detailChecked get() = explicitNoneMedicine
internal val PresenceCombookVO.detailText get() = medicineDetail
internal val PresenceCombookVO.detailNote get() = hospitalRecord
internal val PresenceCombookVO.noteTime get() = supperTime
internal val PresenceCombookVO.noteText get() = supperContent
internal val PresenceCombookVO.extraFirst get() = breakfastTime
internal val PresenceCombookVO.extraSecond get() = breakfastContent
internal val PresenceCombookVO.otherItem get() = comment

/**
 * Each settings alias is the enabled flag of the same-named combook alias above, so the filter can
 * pair a field with its setting by name.
 */
internal val PresenceCombookSettings.upcomingAttendanceEnabled get() = flexTimeEnabled
internal val PresenceCombookSettings.shuttleEarlyEnabled get() = busArrivalEnabled
internal val PresenceCombookSettings.shuttleLateEnabled get() = busReturnEnabled
internal val PresenceCombookSettings.checkItemEnabled get() = poolEnabled
internal val PresenceCombookSettings.detailEnabled get() = healthEnabled
internal val PresenceCombookSettings.noteEnabled get() = supperEnabled
internal val PresenceCombookSettings.extraEnabled get() = breakfastEnabled
internal val PresenceCombookSettings.otherItemEnabled get() = commentEnabled

/** copy under the names above; a pick-up change filtered out (null) counts as unchanged. */
internal fun PresenceCombookVO.copy(
    upcomingAttendance: Boolean? = lateArrival,
    pickupChanged: Boolean? = this.pickupChanged,
    time: LocalTime? = arrivalTime,
    rideAtShuttleEarly: Boolean? = takeBusToSchool,
    rideAtShuttleLate: Boolean? = takeBusToHome,
    mood: MoodType? = this.mood,
    checkItem: Boolean? = enterPool,
    hasDetail: Boolean? = takingMedicine,
    detailChecked: Boolean? = explicitNoneMedicine,
    detailText: String? = medicineDetail,
    detailNote: String? = hospitalRecord,
    noteTime: LocalTime? = supperTime,
    noteText: String? = supperContent,
    extraFirst: LocalTime? = breakfastTime,
    extraSecond: String? = breakfastContent,
    customItem1: Boolean? = this.customItem1,
    customItem2: Boolean? = this.customItem2,
    customItem3: Boolean? = this.customItem3,
    customItem4: Boolean? = this.customItem4,
    customItem5: Boolean? = this.customItem5,
    otherItem: String? = comment,
) = copy(
    lateArrival = upcomingAttendance, pickupChanged = pickupChanged ?: false, arrivalTime = time,
    takeBusToSchool = rideAtShuttleEarly, takeBusToHome = rideAtShuttleLate, mood = mood, enterPool = checkItem,
    takingMedicine = hasDetail, explicitNoneMedicine = detailChecked, medicineDetail = detailText, hospitalRecord = detailNote,
    supperTime = noteTime, supperContent = noteText, breakfastTime = extraFirst, breakfastContent = extraSecond,
    customItem1 = customItem1, customItem2 = customItem2, customItem3 = customItem3, customItem4 = customItem4,
    customItem5 = customItem5, comment = otherItem,
)

/** The pick-up detail with its pick-upper type replaced. */
internal fun PickUpDetail.copy(type: PickUpperType?) = copy(pickuperType = type)

/** The custom item rows the settings show, each with its label and the combook's answer. */
internal fun PresenceCombookVO.toVO(settings: PresenceCombookSettings) = with(settings) {
    // The settings are paired with the answers by position, and only enabled settings are kept.
    // For example, with only items 2 and 4 enabled, item 2's answer null and item 4's true, the
    // result is two rows: (label 2, the second CustomItemType constant, false) and (label 4, the
    // fourth constant, true). A null label becomes an empty title, and a null answer shows as
    // false.
    listOf(customItem1Enabled to customItem1Label, customItem2Enabled to customItem2Label, customItem3Enabled to customItem3Label,
        customItem4Enabled to customItem4Label, customItem5Enabled to customItem5Label)
}.zip(listOf(customItem1, customItem2, customItem3, customItem4, customItem5))
    .mapIndexedNotNull { i, (setting, value) -> CustomItem(setting.second.orEmpty(), CustomItemType.values()[i], value == true).takeIf { setting.first } }

/** The combook with the tapped custom item switched over. */
internal fun PresenceCombookVO.toggled(item: CustomItem) = when (item.type) {
    // The new value is the negation of the row's shown value, not of the stored field. A null
    // answer, shown as false by toVO, therefore becomes true.
    CustomItemType.CUSTOM_1 -> copy(customItem1 = !item.value)
    CustomItemType.CUSTOM_2 -> copy(customItem2 = !item.value)
    CustomItemType.CUSTOM_3 -> copy(customItem3 = !item.value)
    CustomItemType.CUSTOM_4 -> copy(customItem4 = !item.value)
    CustomItemType.CUSTOM_5 -> copy(customItem5 = !item.value)
}

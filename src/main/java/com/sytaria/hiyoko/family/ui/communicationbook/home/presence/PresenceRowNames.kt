package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItem
import com.sytaria.hiyoko.family.ui.vo.combook.MoodType
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook as PresenceCombookVO
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.family.ui.communicationbook.school.MealMemoAndPhotos
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.MealAtSchool
import android.content.Context
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import java.time.LocalTime

// The row items under the argument names PresenceCombookRvItemMapper builds them with.

/** A registered pick-up person (user or other pick-upper) with the relationship shown. */
typealias OtherPickUpPerson = UserPickUpperIdWithRelationShip

internal fun AddItem(titleRes: Int?, title: String, required: Boolean) =
    AddItem(icon = titleRes, title = title, isRequiredOption = required)

internal fun TimePickItem(iconResId: Int? = null, title: String, time: LocalTime?, defaultTime: LocalTime, required: Boolean = false, isRequired: Boolean = false) =
    TimePickItem(icon = iconResId, title = title, value = time, defaultPickerTime = defaultTime, isRequiredOption = required || isRequired)

internal fun Item(iconResId: Int? = null, title: String, value: String? = null, text: String? = null, required: Boolean = false, isRequired: Boolean = false, dividerType: DividerType) =
    Item(icon = iconResId, title = title, description = value ?: text, isRequiredOption = required || isRequired, dividerType = dividerType)

/** The boolean row has no required mark and no "no" state: [required] and [unchecked] are not shown. */
internal fun BooleanItem(iconResId: Int? = null, title: String, value: Boolean = false, checked: Boolean = false, unchecked: Boolean = false, enabled: Boolean = true, required: Boolean = false) =
    BooleanItem(icon = iconResId, title = title, value = value || checked, enable = enabled)

internal fun SingleSelectItem(iconResId: Int?, title: String, value: String, showEarlyPickup: Boolean) =
    SingleSelectItem(icon = iconResId, title = title, value = value, isRequiredOption = showEarlyPickup)

internal val PresenceCombookSettings.lateArrivalAndEarlyPickupEnabled get() = flexTimeEnabled
internal val PresenceCombookSettings.arrivalTimeRequired get() = flexTimeRequired
internal val PresenceCombookSettings.supperDetailEnabled get() = supperEnabled
internal val PresenceCombookSettings.supperDetailRequired get() = supperRequired
internal val PresenceCombookSettings.breakfastDetailEnabled get() = breakfastEnabled
internal val PresenceCombookSettings.breakfastDetailRequired get() = breakfastRequired

internal val PresenceCombookVO.supperDetail get() = supperContent
internal val PresenceCombookVO.breakfastDetail get() = breakfastContent
internal val PresenceCombookVO.pool get() = enterPool

/** The mood's label. */
internal val MoodType.value get() = labelResId

/** A meal with its memo rows and photos; the photos are the thumbnails. */
internal fun MealMemoAndPhotos(meal: MealAtSchool, additional: List<Any?>) =
    MealMemoAndPhotos(meal = meal, thumbnails = additional.filterIsInstance<CombookPhoto>())

/**
 * A pick-up time row: [label] its title, [firstTime] where the picker starts. The row has no
 * pick-up marks of its own, so [isPickUpSetting] and [isPickUpTime] are not shown.
 */
internal fun TimePickItem(label: String, time: LocalTime?, firstTime: LocalTime, isPickUpSetting: Boolean, isPickUpTime: Boolean = false, required: Boolean) =
    TimePickItem(title = label, value = time, defaultPickerTime = firstTime, isRequiredOption = required)

/** The pick-up person choices are the adapter's labels. */
internal var SingleSelectAdapter.labels: Array<String>
    get() = selectItems
    set(value) { selectItems = value }

/** The names of the registered pick-up persons, as the pick-up person choices. */
internal fun createPickUpperNames(items: List<Any>, context: Context): Array<String> =
    PickUpperResolver.getPickUpperNames(items, context).map { it.toString() }.toTypedArray()

/** A read-only row of the submitted screen ([imageRes] its icon). */
internal fun Item(imageRes: Int?, title: String, description: String?, dividerType: DividerType = DividerType.LONG) =
    Item(icon = imageRes, title = title, description = description, dividerType = dividerType)

internal val MoodType.labelRes get() = labelResId

/** A custom item's answer. */
internal val CustomItem.checked get() = value

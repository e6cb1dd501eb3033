/*
 * Turns a PresenceCombookAndSettings (the entered combook values plus the facility's settings)
 * into row lists for the presence combook input screen. Each section builder gives a one-row list
 * when its setting is on and null when it is off, so callers can drop hidden sections.
 * createAddItems gives one "add" row or none, depending on how many entries exist. The extension
 * builders return List<Any>; the wrapper functions below cast those lists to the concrete row
 * types and take the combook as their first argument, and the to… functions only rename the
 * wrappers. The pick-up person row takes its name and relationship from PickUpperResolver.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.content.Context
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItem
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import java.time.LocalTime

object PresenceCombookRvItemMapper {
    /**
     * The returned list holds at most one row, and it depends only on how many entries the
     * receiver already has.
     */
    fun List<Any>.createAddItems(
        titleRes: Int? = null,
        title: String,
        required: Boolean = false,
    ): List<Any> {
        return when (size) {
            // With no entries yet, the add row uses the caller's titleRes and required flag.
            0 -> {
                listOf(
                    AddItem(
                        titleRes = titleRes,
                        title = title,
                        required = required,
                    ),
                )
            }

            in 1..<5 -> {
                // With one to four entries, the add row drops the title resource and is never
                // required. For example, with three entries you get one optional row that has only
                // the plain title.
                listOf(
                    AddItem(
                        titleRes = null,
                        title = title,
                        required = false,
                    ),
                )
            }

            else -> {
                // At five or more entries no add row is offered, which caps the list at five.
                emptyList()
            }
        }
    }

    fun PresenceCombookAndSettings.createBreakfastItems(
        context: Context,
    ): List<Any>? {
        // Offers 7:00 as the picker's default time, and the row is required only when
        // breakfastRequired is set.
        return if (settings.breakfastEnabled) {
            listOf(
                TimePickItem(
                    iconResId = R.drawable.ic_restaurant,
                    title = context.getString(R.string.title_breakfast_time),
                    time = presenceCombook.breakfastTime,
                    defaultTime = LocalTime.of(7, 0),
                    required = settings.breakfastRequired,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createCommentItems(
        context: Context,
        index: Int,
    ): List<Any>? {
        return if (settings.commentEnabled) {
            // A null comment is shown as an empty string. Only index 0 gets the long divider;
            // every other index gets none.
            listOf(
                Item(
                    iconResId = R.drawable.ic_textsms,
                    title = context.getString(R.string.title_comment),
                    value = presenceCombook.comment ?: "",
                    dividerType = if (index == 0) DividerType.LONG else DividerType.NONE,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createHospitalRecordItems(
        context: Context,
    ): List<Any>? {
        // Both flags are nullable and are compared to exact values, so a null takingMedicine or
        // explicitNoneMedicine hides the row. createMedicineDetailItems uses the same test, so the
        // two rows always appear together, this one with the long divider.
        return if (settings.healthEnabled && presenceCombook.takingMedicine == true && presenceCombook.explicitNoneMedicine == false) {
            listOf(
                Item(
                    title = context.getString(R.string.title_hospital_record),
                    value = presenceCombook.hospitalRecord ?: "",
                    required = settings.healthRequired,
                    dividerType = DividerType.LONG,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createMedicineDetailItems(
        context: Context,
    ): List<Any>? {
        // Same condition as the hospital record row; this row uses the short divider beneath it.
        return if (settings.healthEnabled && presenceCombook.takingMedicine == true && presenceCombook.explicitNoneMedicine == false) {
            listOf(
                Item(
                    title = context.getString(R.string.title_medicine_detail),
                    value = presenceCombook.medicineDetail ?: "",
                    required = settings.healthRequired,
                    dividerType = DividerType.SHORT,
                ),
            )
        } else {
            null
        }
    }

    /**
     * Always yields exactly one row. Its value is built from the resolved pick-up person, and
     * showEarlyPickup is passed straight through from the caller.
     */
    fun createPickUpPersonItems(
        context: Context,
        combookAndSettings: PickUpDetail,
        registeredOtherPickupPersons: List<OtherPickUpPerson>,
        showEarlyPickup: Boolean,
    ): List<SingleSelectItem> {
        val (name, relationship) = PickUpperResolver.resolvePickUpper(
            registeredOtherPickupPersons = registeredOtherPickupPersons,
            context = context,
            combookAndSettings = combookAndSettings,
        )
        return listOf(
            SingleSelectItem(
                iconResId = R.drawable.ic_escalator_warning,
                title = context.getString(R.string.title_pickup_person),
                value = if (relationship == null) {
                    // With no relationship resolved, the row shows the bare name.
                    name
                } else {
                    // Otherwise the name and the relationship's label are formatted through the
                    // pickuper_name string.
                    context.getString(R.string.pickuper_name, name, context.getString(relationship.labelResId))
                },
                showEarlyPickup = showEarlyPickup,
            ),
        )
    }

    fun PresenceCombookAndSettings.createSupperItems(
        context: Context,
    ): List<Any>? {
        // Same shape as the breakfast row, but with 19:00 as the default time and supperRequired
        // deciding whether it is required.
        return if (settings.supperEnabled) {
            listOf(
                TimePickItem(
                    iconResId = R.drawable.ic_restaurant,
                    title = context.getString(R.string.title_supper_time),
                    time = presenceCombook.supperTime,
                    defaultTime = LocalTime.of(19, 0),
                    required = settings.supperRequired,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createBusToHomeItems(
        context: Context,
    ): List<Any>? {
        return if (settings.busReturnEnabled) {
            // The bus icon is dropped when busArrivalEnabled is on. In that case the to-school row
            // is shown and carries the icon, so only one of the two bus rows shows it. A null
            // takeBusToHome reads as false, and the row is required only when earlyPickup is
            // exactly false.
            listOf(
                BooleanItem(
                    iconResId = if (settings.busArrivalEnabled) null else R.drawable.ic_bus,
                    title = context.getString(R.string.title_take_bus_to_home),
                    value = presenceCombook.takeBusToHome == true,
                    enabled = true,
                    required = presenceCombook.earlyPickup == false,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createBusToSchoolItems(
        context: Context,
    ): List<Any>? {
        return if (settings.busArrivalEnabled) {
            // This row is editable only while the return-bus setting is off. It is required only
            // when lateArrival is exactly false, and a null takeBusToSchool reads as false.
            listOf(
                BooleanItem(
                    iconResId = R.drawable.ic_bus,
                    title = context.getString(R.string.title_take_bus_to_school),
                    value = presenceCombook.takeBusToSchool == true,
                    enabled = !settings.busReturnEnabled,
                    required = presenceCombook.lateArrival == false,
                ),
            )
        } else {
            null
        }
    }

    fun PresenceCombookAndSettings.createTakingMedicineItems(
        context: Context,
    ): List<Any>? {
        return if (settings.healthEnabled) {
            // value keeps explicitNoneMedicine as a nullable flag. enable is true when that flag
            // is null or true, and false only when it is false.
            listOf(
                OptionalItem.ExplicitNoneOptionalItem(
                    icon = R.drawable.ic_medicine,
                    title = context.getString(R.string.title_taking_medicine),
                    value = presenceCombook.explicitNoneMedicine,
                    whetherUseLongDivider = true,
                    enable = presenceCombook.explicitNoneMedicine != false,
                    isRequired = settings.healthRequired,
                ),
            )
        } else {
            null
        }
    }

    // The forms the collectors call: the pair first, the rows typed for their adapters.
    @Suppress("UNCHECKED_CAST")
    @JvmName("createAddItemsOf")
    fun createAddItems(currentItems: List<Any>, iconResId: Int? = null, label: String, enabled: Boolean = false): List<AddItem> =
        currentItems.createAddItems(iconResId, label, enabled) as List<AddItem>
    @Suppress("UNCHECKED_CAST")
    @JvmName("createBreakfastItemsOf")
    fun createBreakfastItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createBreakfastItems(context) as List<TimePickItem>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createSupperItemsOf")
    fun createSupperItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createSupperItems(context) as List<TimePickItem>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createCommentItemsOf")
    fun createCommentItems(combookAndSettings: PresenceCombookAndSettings, context: Context, index: Int) = combookAndSettings.createCommentItems(context, index) as List<Item>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createHospitalRecordItemsOf")
    fun createHospitalRecordItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createHospitalRecordItems(context) as List<Item>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createMedicineDetailItemsOf")
    fun createMedicineDetailItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createMedicineDetailItems(context) as List<Item>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createBusToHomeItemsOf")
    fun createBusToHomeItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createBusToHomeItems(context) as List<BooleanItem>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createBusToSchoolItemsOf")
    fun createBusToSchoolItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createBusToSchoolItems(context) as List<BooleanItem>?
    @Suppress("UNCHECKED_CAST")
    @JvmName("createTakingMedicineItemsOf")
    fun createTakingMedicineItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = combookAndSettings.createTakingMedicineItems(context) as List<OptionalItem>?

    // The names PresenceCombookUiCollector calls them by.
    fun toTakeBusToSchoolItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createBusToSchoolItems(combookAndSettings, context)
    /**
     * These to… functions add no logic; each one returns its create… wrapper's result unchanged,
     * including null for a hidden section.
     */
    fun toTakeBusToHomeItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createBusToHomeItems(combookAndSettings, context)
    fun toCommentItems(combookAndSettings: PresenceCombookAndSettings, context: Context, index: Int) = createCommentItems(combookAndSettings, context, index)
    fun toSupperTimeItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createSupperItems(combookAndSettings, context)
    fun toBreakfastTimeItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createBreakfastItems(combookAndSettings, context)
    fun toTakingMedicineItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createTakingMedicineItems(combookAndSettings, context)
    fun toMedicineDetailItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createMedicineDetailItems(combookAndSettings, context)
    fun toHospitalRecordItems(combookAndSettings: PresenceCombookAndSettings, context: Context) = createHospitalRecordItems(combookAndSettings, context)

    /** The pick-up person row of the input screen; none while no pick-up detail is loaded. */
    @JvmName("createPickUpPersonItemsOrNull")
    fun createPickUpPersonItems(context: Context, detail: PickUpDetail?, linkedUsers: List<Any>, required: Boolean): List<SingleSelectItem>? =
        detail?.let { createPickUpPersonItems(context, it, linkedUsers.filterIsInstance<UserPickUpperIdWithRelationShip>(), required) }
}

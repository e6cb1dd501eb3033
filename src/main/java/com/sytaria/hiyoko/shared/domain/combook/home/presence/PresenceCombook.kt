/*
 * Models one day's home-to-school presence record for a kid, decoded from and encoded to JSON
 * through kotlinx.serialization, with each property's JSON key given by its @SerialName. The class
 * holds data only: dates and times stay as unparsed strings, and repeated home observations such
 * as milk, sleep, toilet, temperature and photos arrive as nullable lists of their own
 * serializable types. The kid, organization and parent record it belongs to are referenced only by
 * id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.MoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, properties without a default value are required. Decoding fails with
 * MissingFieldException when any of the keys id, combook_id, parent_combook_id,
 * presence_combook_setting_id, organization_id or kid_id is absent, even though the last two
 * accept an explicit null. Every other key may be omitted and takes its default. Without
 * encodeDefaults, values equal to their default, such as draft false or mood NORMAL, are left out
 * when encoding. The is_explicit_none flags default to null rather than false, so a key that was
 * never sent can be told apart from an explicit false.
 */
@Serializable
data class PresenceCombook(
    @SerialName("id")
    val presenceCombookId: Long,
    @SerialName("combook_id")
    val combookId: Long,
    @SerialName("parent_combook_id")
    val presenceHomeCombookId: Long,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("date")
    val date: String? = null,
    @SerialName("presence_combook_setting_id")
    val presenceCombookSettingId: Long,
    @SerialName("draft")
    val isDraft: Boolean? = false,
    @SerialName("submit_user_id")
    val submitUserId: Long? = 0,
    @SerialName("submitted_at")
    val submitAt: String? = null,
    @SerialName("late_arrival")
    val isLateArrival: Boolean? = false,
    @SerialName("early_pickup")
    val isEarlyPickup: Boolean? = false,
    @SerialName("arrival_time")
    val arrivalTime: String? = null,
    @SerialName("pickup_changed")
    val isPickupChanged: Boolean = false,
    @SerialName("pickup_detail")
    val pickUpDetail: PickUpDetail? = null,
    @SerialName("previous_pickup_detail")
    val prevPickUpDetail: PickUpDetail? = null,
    @SerialName("bus_arrival")
    val whetherTakeBusToSchool: Boolean? = false,
    @SerialName("bus_return")
    val whetherTakeBusToHome: Boolean? = false,
    @SerialName("mood")
    val mood: MoodType? = MoodType.NORMAL,
    @SerialName("enters_pool")
    val whetherEnterPool: Boolean? = false,
    @SerialName("is_explicit_none_medicine")
    val isExplicitNoneMedicine: Boolean? = null,
    @SerialName("medicine")
    val isTakingMedicine: Boolean? = false,
    @SerialName("medicine_detail")
    val medicineDetail: String? = null,
    @SerialName("hospital_record")
    val hospitalRecord: String? = null,
    @SerialName("supper_time")
    val supperTime: String? = null,
    @SerialName("supper_content")
    val supperContent: String? = null,
    @SerialName("breakfast_time")
    val breakfastTime: String? = null,
    @SerialName("breakfast_content")
    val breakfastContent: String? = null,
    @SerialName("custom_item_1")
    val customItem1: Boolean? = false,
    @SerialName("custom_item_2")
    val customItem2: Boolean? = false,
    @SerialName("custom_item_3")
    val customItem3: Boolean? = false,
    @SerialName("custom_item_4")
    val customItem4: Boolean? = false,
    @SerialName("custom_item_5")
    val customItem5: Boolean? = false,
    @SerialName("comment")
    val comment: String? = null,
    @SerialName("is_explicit_none_milk")
    val isExplicitNoneMilk: Boolean? = null,
    @SerialName("milk_details")
    val milkDetails: List<MilkAtHome>? = null,
    @SerialName("is_explicit_none_breastfeed")
    val isExplicitNoneBreastfeed: Boolean? = null,
    @SerialName("breastfeed_details")
    val breastfeedDetails: List<BreastfeedAtHome>? = null,
    @SerialName("sleep_details")
    val sleepDetails: List<SleepAtHome>? = null,
    @SerialName("is_explicit_none_toilet")
    val isExplicitNoneToilet: Boolean? = null,
    @SerialName("toilet_details")
    val toiletDetails: List<ToiletAtHome>? = null,
    @SerialName("temperature_details")
    val temperatureDetails: List<TemperatureAtHome>? = null,
    @SerialName("photos")
    val photos: List<PhotoAtHome>? = null,
    @SerialName("organization_id")
    val organizationId: Long?,
    @SerialName("kid_id")
    val kidId: Long?,
    @SerialName("initial_setting")
    val isInitialSetting: Boolean = false,
)

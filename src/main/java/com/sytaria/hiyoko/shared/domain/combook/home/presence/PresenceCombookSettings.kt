/*
 * Maps one settings record, keyed by snake_case JSON names, onto an immutable Kotlin value through
 * kotlinx.serialization. Every property has a default, so a payload that leaves out any key still
 * decodes, and that property takes its default instead of causing an error. The record carries two
 * numeric identifiers, an age value, a validity window, and a set of on/off switches for
 * individual log items. Dates and timestamps stay as raw nullable strings, and nothing here parses
 * or compares them.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PresenceCombookSettings(
    @SerialName("id")
    val combookSettingsId: Long = -1L,
    @SerialName("organization_id")
    val combookSettingSchoolId: Long = -1L,
    @SerialName("age")
    val age: Int = 9999,
    @SerialName("valid_from")
    val validFrom: String? = null,
    @SerialName("valid_to")
    val validTo: String? = null,
    @SerialName("flex_time_enabled")
    val flexTimeEnabled: Boolean = false,
    @SerialName("flex_time_required")
    val flexTimeRequired: Boolean = false,
    @SerialName("pickup_detail_enabled")
    val pickupDetailEnabled: Boolean = false,
    @SerialName("pickup_detail_required")
    val pickupDetailRequired: Boolean = false,
    @SerialName("bus_arrival_enabled")
    val busArrivalEnabled: Boolean = false,
    @SerialName("bus_return_enabled")
    val busReturnEnabled: Boolean = false,
    @SerialName("temperature_enabled")
    val temperatureEnabled: Boolean = false,
    @SerialName("temperature_required")
    val temperatureRequired: Boolean = false,
    @SerialName("toilet_enabled")
    val toiletEnabled: Boolean = false,
    @SerialName("toilet_required")
    val toiletRequired: Boolean = false,
    @SerialName("milk_enabled")
    val milkEnabled: Boolean = false,
    @SerialName("milk_required")
    val milkRequired: Boolean = false,
    @SerialName("breastfeed_enabled")
    val breastfeedEnabled: Boolean = false,
    @SerialName("breastfeed_required")
    val breastfeedRequired: Boolean = false,
    @SerialName("sleep_enabled")
    val sleepEnabled: Boolean = false,
    @SerialName("sleep_required")
    val sleepRequired: Boolean = false,
    @SerialName("mood_enabled")
    val moodEnabled: Boolean = false,
    @SerialName("mood_required")
    val moodRequired: Boolean = false,
    @SerialName("supper_enabled")
    val supperEnabled: Boolean = false,
    @SerialName("supper_required")
    val supperRequired: Boolean = false,
    @SerialName("breakfast_enabled")
    val breakfastEnabled: Boolean = false,
    @SerialName("breakfast_required")
    val breakfastRequired: Boolean = false,
    @SerialName("health_enabled")
    val healthEnabled: Boolean = false,
    @SerialName("health_required")
    val healthRequired: Boolean = false,
    @SerialName("pool_enabled")
    val poolEnabled: Boolean = false,
    @SerialName("pool_required")
    val poolRequired: Boolean = false,
    @SerialName("comment_enabled")
    val commentEnabled: Boolean = false,
    @SerialName("photo_enabled")
    val photoEnabled: Boolean = false,
    @SerialName("custom_item_1_enabled")
    val customItem1Enabled: Boolean = false,
    @SerialName("custom_item_2_enabled")
    val customItem2Enabled: Boolean = false,
    @SerialName("custom_item_3_enabled")
    val customItem3Enabled: Boolean = false,
    @SerialName("custom_item_4_enabled")
    val customItem4Enabled: Boolean = false,
    @SerialName("custom_item_5_enabled")
    val customItem5Enabled: Boolean = false,
    @SerialName("custom_item_1_label")
    val customItem1Label: String? = null,
    @SerialName("custom_item_2_label")
    val customItem2Label: String? = null,
    @SerialName("custom_item_3_label")
    val customItem3Label: String? = null,
    @SerialName("custom_item_4_label")
    val customItem4Label: String? = null,
    @SerialName("custom_item_5_label")
    val customItem5Label: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)

/*
 * Converts presence combook detail data into Item rows for a list. toItems maps each detail item,
 * in order, to a titled row whose description comes from DetailItemFormatter, and toHeaderItems
 * builds a single header row that reads none or have. The remaining functions either delegate
 * unchanged or wrap raw Milk and Breastfeed records as detail items before calling these two.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.content.Context
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.Color
import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItemFormatter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailStateHeader

object SubmittedPresenceCombookRvItemMapper {

    /**
     * Always returns a new ArrayList, empty for an empty input; temperature and sleep rows set an
     * icon, while toilet, milk and breastfeed rows leave icon and colour to Item's defaults.
     */
    fun toItems(list: List<DetailItem>, context: Context): ArrayList<Item> {
        return ArrayList(list.map {
            // The when is used as a value, so it must cover every DetailItem subtype. A
            // temperature of 37.5 or above is coloured WARNING; for example, 37.5 warns while 37.4
            // stays NORMAL.
            when (it) {
                is DetailItem.TemperatureItem ->
                    Item(
                        R.drawable.ic_original_thermo, context.getString(R.string.title_temperature),
                        DetailItemFormatter.format(it, context),
                        if (it.temperature.value >= 37.5f) Color.WARNING else Color.NORMAL
                    )
                is DetailItem.ToiletItem ->
                    Item(
                        title = context.getString(R.string.title_toilet),
                        description = DetailItemFormatter.format(it, context)
                    )
                is DetailItem.SleepItem ->
                    Item(
                        icon = R.drawable.ic_access_alarm,
                        title = context.getString(R.string.title_sleep),
                        description = DetailItemFormatter.format(it, context)
                    )
                is DetailItem.MilkItem ->
                    Item(
                        title = context.getString(R.string.title_milk),
                        description = DetailItemFormatter.format(it, context)
                    )
                is DetailItem.BreastfeedItem ->
                    Item(
                        title = context.getString(R.string.title_breastfeed),
                        description = DetailItemFormatter.format(it, context)
                    )
            }
        })
    }

    fun toHeaderItems(header: DetailStateHeader, context: Context): List<Item>? {
        // A null isExplicitNone returns null rather than an empty list, so callers can tell an
        // unanswered header from one with a row.
        val isNone = header.isExplicitNone ?: return null
        val description: String
        val dividerType: DividerType
        // true gives the label_option_none text with a LONG divider; false gives label_option_have
        // with a SHORT divider.
        if (isNone) {
            description = context.getString(R.string.label_option_none)
            dividerType = DividerType.LONG
        } else {
            description = context.getString(R.string.label_option_have)
            dividerType = DividerType.SHORT
        }
        // Each header type has its own icon and title but shares the description and divider
        // chosen above.
        val item = when (header.type) {
            DetailStateHeader.DetailHeaderType.Milk ->
                Item(
                    icon = R.drawable.ic_original_milk,
                    title = context.getString(R.string.title_milk),
                    description = description, dividerType = dividerType
                )
            DetailStateHeader.DetailHeaderType.Breastfeed ->
                Item(
                    icon = R.drawable.ic_child_care, title = context.getString(R.string.title_breastfeed),
                    description = description, dividerType = dividerType
                )
            DetailStateHeader.DetailHeaderType.Toilet ->
                Item(
                    icon = R.drawable.ic_original_omaru,
                    title = context.getString(R.string.title_toilet),
                    description = description, dividerType = dividerType
                )
        }
        // Whenever isExplicitNone is set, the result is a one-element list.
        return listOf(item)
    }

    // The names the collectors use: map (any detail rows; Milk records become MilkItems), createHeaderItems, createMilkItems.
    fun map(list: List<Any?>, context: Context) = toItems(list.mapNotNull { it as? DetailItem ?: (it as? com.sytaria.hiyoko.family.ui.vo.combook.Milk)?.let { milk -> DetailItem.MilkItem(milk = milk) } }, context)

    /**
     * createHeaderItems and mapDetailStateHeader both delegate unchanged to toHeaderItems, and
     * createItems delegates to toItems.
     */
    fun createHeaderItems(header: DetailStateHeader, context: Context) = toHeaderItems(header, context)

    fun createItems(list: List<DetailItem>, context: Context) = toItems(list, context)

    fun mapDetailStateHeader(header: DetailStateHeader, context: Context) = toHeaderItems(header, context)

    /**
     * Wraps each breastfeed record in a BreastfeedItem so it gets the same formatting and title as
     * other breastfeed rows.
     */
    fun mapBreastfeeds(breastfeeds: List<com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed>, context: Context) =
        toItems(breastfeeds.map { DetailItem.BreastfeedItem(breastfeed = it) }, context)

    /**
     * Goes through map, so entries that are neither a DetailItem nor a Milk, nulls included, are
     * dropped rather than failing.
     */
    fun createMilkItems(milks: List<Any?>, context: Context) = map(milks, context)
}

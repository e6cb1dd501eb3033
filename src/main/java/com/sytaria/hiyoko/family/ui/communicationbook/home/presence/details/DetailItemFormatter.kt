/*
 * Turns each detail item variant into its row text, using string resources and an hour-minute
 * pattern read from resources, and exposes each item's editable and required flags. The
 * DetailItem.format extension does all the formatting; the DetailItemFormatter object and
 * valueText forward to it. For required flags, the object calls the isRequired extension, which
 * calls the top-level isRequired. Every when lists each variant with no else branch, so a new
 * variant stops these from compiling until it is handled.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.content.Context
import com.sytaria.hiyoko.family.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The time pattern is read from R.string.time_format_HHmm on each call. The breastfeed variant
 * returns only its formatted time, with no surrounding format string.
 */
fun DetailItem.format(context: Context): String {
    return when (val item = this) {
        is DetailItem.TemperatureItem -> context.getString(
            R.string.format_temperature,
            item.temperature.time.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
            ),
            item.temperature.value,
        )
        is DetailItem.ToiletItem -> context.getString(
            R.string.format_toilet,
            item.toilet.time.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
            ),
            context.getString(
                item.toilet.condition.labelResId
            )
        )
        is DetailItem.SleepItem -> {
            // Both ends are placed on today's date only so a minute difference can be taken; the
            // actual date does not affect the result.
            val sleepTo = LocalDateTime.of(LocalDate.now(), item.sleep.sleepTo)
            // a start after the end means the sleep began on the previous day
            val sleepFrom = LocalDateTime.of(LocalDate.now(), item.sleep.sleepFrom).let {
                if (it > sleepTo) it.minusDays(1) else it
            }
            // Example: 22:30 to 06:15 moves the start to the previous day, giving 465 minutes.
            // Equal start and end give 0 minutes, not a full day.
            val duration = ChronoUnit.MINUTES.between(sleepFrom, sleepTo)
            val hour = duration / 60
            // Whole hours choose the hour-only string. For example, 480 minutes gives hour 8 and
            // min 0, while 465 gives hour 7 and min 45 and so uses the hours-and-minutes string.
            val resId = if (duration % 60 == 0L) {
                R.string.format_sleep_with_duration_hour
            } else {
                R.string.format_sleep_with_duration_hour_minutes
            }
            val min = duration % 60
            context.getString(
                resId,
                item.sleep.sleepFrom.format(
                    DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
                ),
                item.sleep.sleepTo.format(
                    DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
                ),
                hour,
                min,
            )
        }
        is DetailItem.MilkItem -> context.getString(
            R.string.format_milk,
            item.milk.time.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
            ),
            item.milk.quantity,
        )
        is DetailItem.BreastfeedItem ->
            item.breastfeed.time.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))
            )
    }
}

/**
 * Each variant carries its own editable property, so the flag is read per variant.
 */
fun isEditable(item: DetailItem): Boolean {
    return when (item) {
        is DetailItem.TemperatureItem -> item.editable
        is DetailItem.ToiletItem -> item.editable
        is DetailItem.SleepItem -> item.editable
        is DetailItem.MilkItem -> item.editable
        is DetailItem.BreastfeedItem -> item.editable
    }
}

/** Whether the item's row shows the required mark. */
fun isRequired(item: DetailItem): Boolean = when (item) {
    is DetailItem.TemperatureItem -> item.isRequired
    is DetailItem.ToiletItem -> item.isRequired
    is DetailItem.SleepItem -> item.isRequired
    is DetailItem.MilkItem -> item.isRequired
    is DetailItem.BreastfeedItem -> item.isRequired
}

/** The row texts of the detail items. */
object DetailItemFormatter {
    /**
     * format and formatValue return identical text, both taken from DetailItem.format.
     */
    fun format(item: DetailItem, context: Context): String = item.format(context)

    fun formatValue(item: DetailItem, context: Context): String = item.format(context)

    /**
     * Resolves to the isRequired extension below, which delegates to the top-level function.
     */
    fun isRequired(item: DetailItem): Boolean = item.isRequired()
}

/**
 * Both this extension and the top-level isRequired(DetailItem) compile to the same static JVM
 * signature, so this one needs a distinct name. Inside it, the one-argument call resolves to the
 * top-level function.
 */
@JvmName("isRequiredItem")
fun DetailItem.isRequired(): Boolean = isRequired(this)

/**
 * Returns the same text as format, under another name for callers.
 */
fun DetailItem.valueText(context: Context): String = format(context)

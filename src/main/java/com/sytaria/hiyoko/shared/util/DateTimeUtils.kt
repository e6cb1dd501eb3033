package com.sytaria.hiyoko.shared.util

import java.text.ParsePosition
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

/** ISO date, optionally followed by a time and an offset. */
private val isoDateOrDateTime = DateTimeFormatterBuilder()
    .append(DateTimeFormatter.ISO_LOCAL_DATE)
    .optionalStart().appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME)
    .optionalStart().appendOffsetId()
    .toFormatter()

/**
 * Rewrites a date text from [inputPattern] to [outputPattern]. Text after what the input pattern
 * reads is ignored, a missing day counts as the 1st, and an offset is dropped, not applied.
 */
fun String.convertDateFormat(inputPattern: String = "yyyy-MM-dd", outputPattern: String = "yyyy/MM/dd"): String =
    DateTimeFormatter.ofPattern(outputPattern).format(
        DateTimeFormatterBuilder().appendPattern(inputPattern).parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .toFormatter().parse(this, ParsePosition(0)),
    )

/** A date alone is taken at the start of its day; an offset is dropped, not applied. */
fun String.toLocalDateTime(formatter: DateTimeFormatter = isoDateOrDateTime): LocalDateTime =
    formatter.parseBest(this, LocalDateTime::from, LocalDate::from)
        .let { if (it is LocalDate) it.atStartOfDay() else it as LocalDateTime }

/** As [toLocalDateTime], or null for a text that can't be read. */
fun parseLocalDateTime(value: String): LocalDateTime? =
    try { value.toLocalDateTime() } catch (e: DateTimeException) { null }

/** An ISO offset date-time such as 2024-04-01T09:00:00+09:00, or null. */
fun parseOffsetDateTime(value: String?): OffsetDateTime? =
    try { value?.let { OffsetDateTime.parse(it) } } catch (e: DateTimeException) { null }

/** The same instant at the device's current offset. */
fun toLocalOffsetDateTime(value: OffsetDateTime): OffsetDateTime =
    value.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

/** An ISO offset date-time shown in the device's zone; empty if it can't be read. */
fun String?.formatDateTime(formatter: DateTimeFormatter): String =
    parseOffsetDateTime(this)?.let(::toLocalOffsetDateTime)?.format(formatter).orEmpty()

/** Epoch milliseconds, such as a date picker's selection, shown as the UTC date-time. */
fun Long.formatTo(formatter: DateTimeFormatter): String = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).format(formatter)

/** The school (fiscal) year starts in April: January to March belong to the year before. */
fun fiscalYearOf(month: Month, year: Int): Int = if (month < Month.APRIL) year - 1 else year

val LocalDateTime.schoolYear: Int get() = fiscalYearOf(month, year)

/** A date string (yyyy-MM-dd) in [outputPattern]; the billing details screen's form of [convertDateFormat]. */
fun String.formatDateString(outputPattern: String): String = convertDateFormat(outputPattern = outputPattern)

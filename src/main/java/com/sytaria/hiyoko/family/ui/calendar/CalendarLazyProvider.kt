/*
 * Builds, per integer key, one of three lazily created calendar values: a date formatter, an
 * analytics tracker over the fragment's reporter, or a year-month formatter.
 */
package com.sytaria.hiyoko.family.ui.calendar

import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import com.sytaria.hiyoko.family.R

import java.time.format.DateTimeFormatter

/**
 * Creates the lazily initialized values of [CalendarFragment], selected by [provider].
 * */
class CalendarLazyProvider(
    private val fragment: CalendarFragment,
    private val provider: Int,
) : () -> Any {
    /**
     * Any key besides 0 and 1 yields the year-month formatter.
     */
    override fun invoke(): Any = when (provider) {
        0 -> {
            DateTimeFormatter.ofPattern(fragment.getString(R.string.date_format))
        }
        1 -> AnalyticsTracker(fragment.analyticsReporter)
        else -> DateTimeFormatter.ofPattern(fragment.getString(R.string.year_month_format))
    }

}

/*
 * Holds two callbacks for HomeCombookFragment that take untyped values. One switches the window's
 * soft input mode. The other reloads the summary for a picked calendar day and logs an analytics
 * event.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.WindowManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SoftInputModeCallback(private val fragment: HomeCombookFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // true pans the window for the keyboard, and false leaves the layout untouched; nothing
        // happens if there is no activity or window.
        if (value as Boolean) {
            fragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            fragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }
}



class ShowCalendarForSummaryCallback(private val fragment: HomeCombookFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null selection returns before anything is loaded or logged.
        val it = (value as Long?) ?: return
        // The picker gives UTC-midnight milliseconds, so they are read in UTC.
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC"))
        val kid = fragment.combookSharedViewModel.selectedKid.value
        if (kid != null) {
            fragment.homeCombookViewModel.loadSummary(
                kid,
                time,
                false
            )
        }
        // This is logged even when no kid is selected, in which case no summary is loaded.
        fragment.analyticsLogger.logEvent(
            "parent_selectcalender",
            emptyMap()
        )
    }
}

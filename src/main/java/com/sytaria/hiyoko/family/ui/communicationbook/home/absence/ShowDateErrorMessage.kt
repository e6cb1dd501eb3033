/*
 * Maps a date error to a message on the absence screen. A single-date error gets a fixed prompt,
 * and a future-date error gets a message that includes the offending date. Any other error type
 * shows nothing.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.family.R
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDateErrorMessage(private val fragment: AbsenceCombookFragment) :
    FlowCollector<DateErrorType> {
    override suspend fun emit(value: DateErrorType) {
        if (value is DateErrorType.SingleDate) {
            AbsenceCombookFragment.showMessage(
                fragment = fragment,
                text = fragment.getString(R.string.message_select_multiple_days)
            )
            return
        }
        if (value is DateErrorType.FutureDate) {
            AbsenceCombookFragment.showMessage(
                fragment = fragment,
                text = fragment.getString(
                    R.string.message_future_date_not_available,
                    fragment.getString(
                        R.string.date_format_MMdd
                    ).let { DateTimeFormatter.ofPattern(it) }.let {
                        value.specifiedDate.format(it)
                    }
                )
            )
            return
        }
    }
}

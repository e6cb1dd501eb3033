/*
 * Checks a chosen absence date range against the current combook. Rejections are sent to
 * dateErrorChannel and the combook is left unchanged. Otherwise a copy with absenceFrom and
 * absenceTo set is stored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import java.time.LocalDate

/**
 * Coroutine to validate and set the date range for the Absence CommunicationBook.
 */
internal suspend fun AbsenceCombookViewModel.validateDateRangeCoroutine(dateRange: Pair<LocalDate, LocalDate>) {
    val currentCombook = absenceCombook.value ?: return
    // A start later than the combook's date is rejected, while an equal date passes.
    if(dateRange.first > currentCombook.date) {
        dateErrorChannel.send(DateErrorType.FutureDate(dateRange.first))
        return
    }

    if(currentCombook.whetherAbsentMultipleDays && dateRange.first == dateRange.second) {
        dateErrorChannel.send(DateErrorType.SingleDate)
        return
    }

    val absenceCombook = currentCombook.copy(
        absenceFrom = dateRange.first,
        absenceTo = dateRange.second
    )

    this.absenceCombook.value = absenceCombook
}

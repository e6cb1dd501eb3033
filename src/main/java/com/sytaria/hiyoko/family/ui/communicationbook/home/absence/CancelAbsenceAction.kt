/*
 * Marks the absence as cancelled in the fragment's view model, then logs a cancel analytics event.
 * A second class builds that logger from the fragment's reporter.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.shared.util.AnalyticsLogger
import java.time.LocalDate

class CancelAbsenceAction(private val fragment: AbsenceCombookFragment) : () -> Unit {
    override fun invoke() {
        fragment.absenceCombookViewModel.value.updateState(AbsenceCombookState.CANCELLED)
        fragment.lazyCallback.value.logEvent(
            "parent_cancelabsence",
            AnalyticsLogger.createParams(
                fragment.absenceCombookViewModel.value.absenceCombook.value?.date ?: LocalDate.now(),
                null
            )
        )
    }
}

// Builds the analytics logger from the fragment's reporter.
class AnalyticsLoggerInitializer(private val fragment: AbsenceCombookFragment) : () -> AnalyticsLogger {
    override fun invoke(): AnalyticsLogger = AnalyticsLogger(fragment.analyticsReporter)
}

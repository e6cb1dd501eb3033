package com.sytaria.hiyoko.shared.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A screen's analytics events and error messages: events go to [reporter], errors are shown on
 * [view] (the screen's root, when there is one).
 */
class AnalyticsReporterHandler(private val view: View?, private val reporter: AnalyticsReporter) {
    constructor(reporter: AnalyticsReporter) : this(null, reporter)

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) = reporter.logEvent(name, params)

    /** Shows the messages of [errors]; null or empty shows nothing. */
    fun handleError(errors: List<*>?) {
        val target = view ?: return
        if (!errors.isNullOrEmpty()) Snackbar.make(target, errors.joinToString("\n"), Snackbar.LENGTH_LONG).show()
    }
}

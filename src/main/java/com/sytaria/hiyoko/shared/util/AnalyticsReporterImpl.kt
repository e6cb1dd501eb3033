/*
 * Sends the reporter's events, user id and user properties to Firebase Analytics, turning each
 * event's parameter map into a Bundle through bundleOf.
 */
package com.sytaria.hiyoko.shared.util

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsReporterImpl(val context: Context) : AnalyticsReporter {
    private val analytics = FirebaseAnalytics.getInstance(context)

    /**
     * bundleOf throws for a parameter value a Bundle can't hold.
     */
    override fun logEvent(name: String, params: Map<String, Any?>) =
        analytics.logEvent(name, bundleOf(*params.toList().toTypedArray()))

    override fun setUserId(id: String?) = analytics.setUserId(id)

    override fun setUserProperty(name: String, value: String?) = analytics.setUserProperty(name, value)
}

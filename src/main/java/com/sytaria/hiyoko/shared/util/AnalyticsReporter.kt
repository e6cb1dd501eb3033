package com.sytaria.hiyoko.shared.util

import java.time.LocalDate

/** Sends usage events of the app to the analytics service. */
interface AnalyticsReporter {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap())

    fun setUserId(id: String?)

    fun setUserProperty(name: String, value: String?)

    fun agreeTermsOfUse(url: String) = logEvent("agree_terms_of_use", mapOf("url" to url))

    fun agreePrivacyPolicy(url: String) = logEvent("agree_privacy_policy", mapOf("url" to url))

    fun selectCancelTermsOfUse() = logEvent("select_cancel_terms_of_use")

    fun selectCancelPrivacyPolicy() = logEvent("select_cancel_privacy_policy")

    fun logPressTab(tab: Any) = logEvent("press_tab", mapOf("tab" to tab.toString()))

    fun reportMenuGrowthRecordClick() = logEvent("menu_growth_record_click")

    fun navigateGrowthRecordGraphListScreenTracker(kidId: Long) =
        logEvent("growth_record_graph_list", mapOf("kid_id" to kidId))

    fun sendDataRequestTransitionToDataRequestCompletionDialog(source: String) =
        logEvent("data_request_transition_to_completion_dialog", mapOf("source" to source))

    fun sendDataRequestTransitionToAdmissionRecord(source: String) =
        logEvent("data_request_transition_to_admission_record", mapOf("source" to source))

    /** The tracker of [screen]. */
    fun create(screen: AnalyticsScreen) = ScreenTracker(this, screen.screenName)

    /** The tracker of the screen [screenName]. */
    fun screenTracker(screenName: String) = ScreenTracker(this, screenName)

    companion object {
        /** The screen tracker of [screen] (a fragment), reporting through [reporter]. */
        fun provideScreenTracker(screen: Any, reporter: AnalyticsReporter) = ScreenTracker(reporter)
    }
}

/**
 * Screen views and events of one screen; [screenName], when given, goes with each event.
 */
class ScreenTracker(private val reporter: AnalyticsReporter, private val screenName: String? = null) {
    fun logScreen(name: String) = reporter.logEvent("screen_view", mapOf("screen_name" to name))

    fun trackScreen(name: String) = logScreen(name)

    fun report(name: String) = logScreen(name)

    fun reportScreen(name: String) = logScreen(name)

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) =
        reporter.logEvent(name, if (screenName == null) params else params + ("screen_name" to screenName))

    companion object {
        /** Parameters of a combook event: its date and, if any, the settings used. */
        fun dateParams(date: LocalDate, settingsId: Long?) = mapOf("date" to date.toString(), "settings_id" to settingsId)
        fun createParams(date: LocalDate, settingsId: Long?) = dateParams(date, settingsId)
    }
}

/** Screens whose events go with a fixed screen name. */
enum class AnalyticsScreen(val screenName: String) {
    SURVEY_INPUT("family_06_survey_input"),
}

/** Logs the events of one screen. */
class EventLogger(private val reporter: AnalyticsReporter) {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) = reporter.logEvent(name, params)
}

/** The screen tracker of [screen], reporting through this reporter. */
fun AnalyticsReporter.createTracker(screen: kotlin.reflect.KClass<*>) = ScreenTracker(this)

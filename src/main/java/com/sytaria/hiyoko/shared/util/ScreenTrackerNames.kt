package com.sytaria.hiyoko.shared.util

// Other names the screens use for the screen tracker.
typealias ScreenAnalyticsTracker = ScreenTracker
typealias TaikenparkAnalyticsTracker = ScreenTracker
typealias AnalyticsTracker = ScreenTracker
typealias AnalyticsTracker2 = ScreenTracker
typealias AnalyticsTracker5 = ScreenTracker
typealias ParentTracker = ScreenTracker

/** The screen view, under the names some screens log it with. */
fun ScreenTracker.track(name: String?) = name?.let(::logScreen)
fun ScreenTracker.sendScreenView(name: String) = logScreen(name)
fun ScreenTracker.logScreenView(name: String) = logScreen(name)

package com.sytaria.hiyoko.shared.util

/** The comm book screens' name for their [ScreenTracker]. */
typealias AnalyticsLogger = ScreenTracker

/** The attendance and kid selection screens' names for the tracker and the reporter. */
typealias ScreenReporter = ScreenTracker
typealias AnalyticsTracker3 = AnalyticsReporter
typealias AnalyticsTracker6 = ScreenTracker
typealias PrivacyReconsentTracker = ScreenTracker
typealias TermsReconsentTracker = ScreenTracker

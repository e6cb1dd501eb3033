package com.sytaria.hiyoko.family.ui.menu.kid.list

import com.sytaria.hiyoko.shared.util.ScreenTracker

/** The kid list's screen tracker, built on the fragment's reporter. */
fun AnalyticsTracker5(fragment: KidListFragment) = ScreenTracker(fragment.analyticsReporter)

package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.fragment.app.Fragment
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragment
import com.sytaria.hiyoko.shared.util.ScreenTracker

/** Builds the screen tracker of [fragment] when first used; [index] 3 is the letter list. */
class AnalyticsReporterProvider(
    private val index: Int,
    private val fragment: Fragment,
) : () -> ScreenTracker {
    override fun invoke(): ScreenTracker = ScreenTracker((fragment as LetterListFragment).analyticsReporter)
}

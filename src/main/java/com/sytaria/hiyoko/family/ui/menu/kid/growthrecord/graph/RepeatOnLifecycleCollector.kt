/*
 * Runs the combined graph collection while the fragment's view is at least STARTED, cancelling it
 * when the view stops and restarting it on the next start.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun GrowthRecordGraphFragment.RepeatOnLifecycleCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        GraphCombineCollector()
    }
}

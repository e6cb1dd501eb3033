/*
 * Starts SuccessEventLauncher each time the host fragment's view lifecycle reaches minState and
 * cancels it when the lifecycle drops below, so success events are collected only while the view
 * is at least in that state.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SuccessLifecycleRepeater(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: MissingPunchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // viewLifecycleOwner must be read while the fragment has a view, and this call suspends
        // until that view lifecycle is destroyed.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(
            minState,
            SuccessEventLauncher(fragment)
        )
    }
}

/*
 * Runs combineRemarksSources whenever the view lifecycle reaches the given state, and cancels it
 * when the lifecycle drops below.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.observeCombinedLifecycle(
    state: Lifecycle.State,
    remarksFragment: KidMemoryRemarksFragment
) = viewLifecycleOwner.repeatOnLifecycle(state) { remarksFragment.combineRemarksSources() }

/*
 * Restarts the list collectors each time the view lifecycle reaches state, cancelling them below
 * it; suspends until the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.LifecycleRepeatCoroutine(
    state: Lifecycle.State,
    fragment: LetterListFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        FragmentObserveCoroutine(fragment)
    }
}

/*
 * Runs function each time the view lifecycle reaches the given state, cancels it when the
 * lifecycle falls below that state, and returns only once the lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun KidMemoryPickupperInfoFragment.ViewLifecycleCollector(scope: Lifecycle.State, function: suspend () -> Unit) {
    this@ViewLifecycleCollector.viewLifecycleOwner.repeatOnLifecycle(scope) {
        function()
    }
}

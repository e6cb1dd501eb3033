/*
 * Restarts the UI collectors each time the view lifecycle reaches the given state;
 * repeatOnLifecycle keeps the caller suspended until the view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatOnStartSecondCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    r: UpdateUserRelationshipWithKidFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launchUiCollectors(r)
    }
}

/*
 * Runs accountFlowCollector while the fragment's view lifecycle is at least the given state,
 * cancels it below that state, and restarts it when the state is reached again.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatOnStartFirstCollector(fragment: Fragment, state: Lifecycle.State, r: UpdateUserRelationshipWithKidFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        accountFlowCollector(r)
    }
}

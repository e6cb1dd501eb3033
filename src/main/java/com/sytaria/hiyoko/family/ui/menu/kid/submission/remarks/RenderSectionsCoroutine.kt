/*
 * Passes each merged event list to handleEvents with the fragment's context and root view, and
 * wires logout to accountViewModel.performLogout.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import dagger.hilt.android.internal.managers.ViewComponentManager

internal suspend fun KidMemoryRemarksFragment.renderSections(combinedEvent: List<*>) {
    handleEvents(
        context = context as ViewComponentManager.FragmentContextWrapper,
        rootView = binding!!.root,
        combinedEvent = combinedEvent,
        onLogOut = accountViewModel::performLogout
    )
}

/*
 * Reports AppError values through handleError, using the binding root as the layout and the
 * account view model's performLogout for auth failures.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import android.content.Context
import android.view.View
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Call this only while the view exists, since binding!! throws otherwise, and only with a Hilt
 * FragmentContextWrapper context, or the cast throws.
 */
suspend fun KidMemoryParentInfoFragment.showParentList(items: List<AppError>) {
    handleErrors(
        context = requireContext() as ViewComponentManager.FragmentContextWrapper,
        coordinatorLayout = binding!!.root,
        items = items,
        logoutFunc = accountViewModel.value::performLogout
    )
}

/** Shows the errors on the screen (BaseFragment.handleError); an auth failure logs out. */
private fun KidMemoryParentInfoFragment.handleErrors(context: Context, coordinatorLayout: View, items: List<AppError>, logoutFunc: () -> Unit) =
    handleError(context, coordinatorLayout, items, onAuthFailure = logoutFunc)

package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import dagger.hilt.android.internal.managers.ViewComponentManager

suspend fun KidMemoryParentInfoFragment.showParentList(items: List<KidMemoryParentInfoRecyclerViewItem>) {
    // The context is cast to the Hilt fragment wrapper, so this throws if the fragment is not
    // Hilt-hosted.
    handleErrors(
        context = requireContext() as ViewComponentManager.FragmentContextWrapper,
        coordinatorLayout = binding!!.root,
        items = items,
        logoutFunc = accountViewModel.value::performLogout
    )
}

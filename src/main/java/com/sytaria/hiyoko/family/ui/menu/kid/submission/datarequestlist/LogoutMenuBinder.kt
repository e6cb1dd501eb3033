/*
 * Shows a snack bar for each incoming item and wires its click to the account view model's logout.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as l

@Suppress("UNUSED")
class LogoutMenuBinder(
    private val fragment: KidDataRequestListFragment
) {
    /**
     * items is Any? because the merged flow carries both account effects and shared errors.
     */
    internal suspend fun bind(
        items: Any?
    ) {
        // The bound reference to performLogout keeps the account view model taken at bind time.
        fragment.showSnackBar(
            fragment.context as l,
            root = fragment.binding.root,
            menus = items,
            onClick = fragment.accountViewModel.value::performLogout,
        )
    }
}

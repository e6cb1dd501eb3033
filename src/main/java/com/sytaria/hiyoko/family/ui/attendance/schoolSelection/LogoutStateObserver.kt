/*
 * Feeds the account view model's logout state into a case-0 SchoolSelectionCollector.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

suspend fun LogoutStateObserver(
    fragment: SchoolSelectionFragment
) {
    fragment.accountViewModel.logoutUiStateFlow.collect(
        SchoolSelectionCollector(fragment, 0)
    )
}

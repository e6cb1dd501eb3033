/*
 * Feeds the account logout state flow into a kind-1 ClassroomSelectionCollector, suspending while
 * it collects.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal suspend inline fun collectLogoutState(fragment: NurseryKidClassSelectionFragment) {
    fragment.accountViewModel.logoutUiStateFlow.collect(ClassroomSelectionCollector(fragment, 1))
}

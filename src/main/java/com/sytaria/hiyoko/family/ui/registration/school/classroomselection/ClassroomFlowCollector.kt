/*
 * Mirrors the selection view model's uiState onto the next button's enabled flag; collectLatest
 * drops a pending update when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ClassroomFlowCollector(fragment: NurseryKidClassSelectionFragment) {
    fragment.classSelectionViewModel.uiState.collectLatest { enabled -> NextButtonEnabledCollector(fragment, enabled) }
}

/*
 * Suspends while relaying each event received from the view model's event channel to a
 * CommonUiStateCollector built for the fragment.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun collectClassroomFlow(fragment: NurseryKidClassSelectionFragment) {
    fragment.classSelectionViewModel.eventChannel.receiveAsFlow().collect(CommonUiStateCollector(fragment))
}

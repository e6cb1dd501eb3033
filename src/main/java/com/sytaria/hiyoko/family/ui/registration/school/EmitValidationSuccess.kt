/*
 * Marks a registration-code check as successful: stores the school and its classroom list as the
 * Success state, then emits a Unit event.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState
import com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.school.School

@Suppress("UNCHECKED_CAST")
internal suspend fun EmitValidationSuccess(viewModel: SchoolRegistrationCodeViewModel, selection: Pair<*, *>) {
    viewModel.uiState.value = RegistrationCodeUiState.ValidityResult.Success(selection as Pair<School, List<Classroom>>)
    // Emitted after the state is set, so listeners that react to the event already read Success.
    viewModel.events.emit(Unit)
}

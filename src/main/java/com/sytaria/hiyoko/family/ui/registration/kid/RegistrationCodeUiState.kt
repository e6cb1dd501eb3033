/*
 * Models the registration code check as NotLoading before any check, then a ValidityResult;
 * nesting a sealed ValidityResult lets a when cover just Loading, Error and Success.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.school.School

sealed class RegistrationCodeUiState {
    object NotLoading : RegistrationCodeUiState()
    sealed class ValidityResult : RegistrationCodeUiState() {
        object Loading : ValidityResult()
        data class Error(val errorList: List<AppError>) : ValidityResult()
        /**
         * Success carries the school paired with the classroom list returned for the code.
         */
        data class Success(val pair: Pair<School, List<Classroom>>) : ValidityResult()
    }
}

/*
 * Holds the typed code and derives from it the field's error and the submit button's state.
 * saveSchoolData runs the check on dispatcher, showError puts a failure into uiState, and
 * emitSuccess hands a result on.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.registration.school.EmitValidationSuccess
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.registration.RegistrationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Checks a school's registration code; a valid code yields the school and its classrooms.
 */
open class SchoolRegistrationCodeViewModel(
    val registrationRepository: RegistrationUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    val code = MutableStateFlow("")
    val uiState = MutableStateFlow<RegistrationCodeUiState>(RegistrationCodeUiState.NotLoading)
    val events = MutableSharedFlow<Unit>()

    /** A code holds digits only; anything else is marked under the field and not sent. */
    val errorResIdFlow = code.map { if (it.all(Char::isDigit)) null else R.string.error_only_digits_allowed }
    /**
     * An empty string passes the digit test, since all is true for no characters, but still cannot
     * be sent: "" gives no error and false, "12a" gives an error and false, and "123" gives true.
     */
    val submitEnabled = code.map { it.isNotEmpty() && it.all(Char::isDigit) }

    fun saveSchoolData() {
        viewModelScope.launch(dispatcher) { validateCode() }
    }

    fun showError(errors: List<AppError>) {
        uiState.value = RegistrationCodeUiState.ValidityResult.Error(errors)
    }

    /**
     * The result must be a Pair; anything else throws a ClassCastException here.
     */
    suspend fun emitSuccess(pair: Any) {
        EmitValidationSuccess(this, pair as Pair<*, *>)
    }
}

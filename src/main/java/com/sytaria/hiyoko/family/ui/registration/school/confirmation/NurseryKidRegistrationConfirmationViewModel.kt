/*
 * Registers a nursery kid and reports the result two ways: a failure becomes an error held in
 * uiState, and a created kid is sent once through eventChannel and read by the screen from events.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NurseryKidRegistrationConfirmationViewModel(val kidRepository: KidRegistrationUseCase) : BaseViewModel() {
    val uiState = MutableStateFlow<AddKidUiState>(AddKidUiState.Default)
    val eventChannel = Channel<Kid>()
    /**
     * receiveAsFlow hands each kid to one collector only, so a second collector would split the
     * events rather than see copies.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * The order of the arguments changes here: the registration code comes before the kid id.
     */
    suspend fun createNurseryKid(familyId: Long, kidId: Long, birthday: String, registrationCode: String, classroomId: Long) {
        submitKidRegistration(familyId, registrationCode, kidId, birthday, classroomId, this)
    }

    fun showError(errors: List<AppError>) {
        uiState.value = AddKidUiState.Error(errors)
    }

    fun showSuccess(kid: Kid) {
        viewModelScope.launch { emitKidSuccess(this@NurseryKidRegistrationConfirmationViewModel, kid) }
    }
}

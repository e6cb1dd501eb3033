/*
 * registerKid runs the registration with the family, name, birthday, school and class it is given.
 * showError keeps a failure in uiState, and showSuccess hands a registered kid on to saveKid.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Registers the kid entered in the add-kid graph; a registered kid is sent once on events.
 */
class KidRegistrationConfirmationViewModel(val kidRepository: KidRegistrationUseCase) : BaseViewModel() {
    val uiState = MutableStateFlow<AddKidUiState>(AddKidUiState.Default)
    val eventChannel = Channel<Kid>()
    /**
     * With receiveAsFlow, each kid is taken by one collector once, unlike uiState, which replays
     * its value to every new collector.
     */
    val events = eventChannel.receiveAsFlow()
    /**
     * The same flow as events under another name.
     */
    val kidAdded get() = events

    suspend fun registerKid(familyId: Long, kidFirstName: String, kidDateOfBirth: String, schoolId: String, classId: Long) {
        RegisterKidCoroutine(this, familyId, kidFirstName, kidDateOfBirth, schoolId, classId)()
    }

    fun showError(errors: List<AppError>) {
        uiState.value = AddKidUiState.Error(errors)
    }

    fun showSuccess(kid: Kid) {
        // Launched on viewModelScope so the work continues if the screen's own scope ends.
        viewModelScope.launch { saveKid(this@KidRegistrationConfirmationViewModel, kid) }
    }
}

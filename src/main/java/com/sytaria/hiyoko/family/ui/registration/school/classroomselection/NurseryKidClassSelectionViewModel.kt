/*
 * Keeps the classroom picked for a kid in the add-school graph and turns it into a flag for
 * whether one is picked. Errors and a passed kid info check reach the screen as events sent from
 * coroutines on the injected dispatcher, so callers never wait on the channel.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NurseryKidClassSelectionViewModel(
    val dispatcher: CoroutineDispatcher,
    val kidRepository: KidRegistrationUseCase,
) : BaseViewModel() {
    /**
     * A rendezvous channel: each send suspends until a collector takes the event, so every event
     * goes to one receiver and none is replayed.
     */
    val eventChannel = Channel<CommonUiState>()

    /**
     * Null until a class is picked; uiState is true exactly when this holds a classroom.
     */
    val selectedClassState = MutableStateFlow<Classroom?>(null)

    // Derived from the selected class and shared in the view model scope, starting as false
    val uiState = selectedClassState.map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    fun handleError(errors: List<AppError>) {
        viewModelScope.launch(dispatcher) { eventChannel.send(CommonUiState.Error(errors)) }
    }

    fun kidInfoCheckSuccess(result: Any) {
        viewModelScope.launch(dispatcher) { EmitSelectedClassId(this@NurseryKidClassSelectionViewModel, true) }
    }
}

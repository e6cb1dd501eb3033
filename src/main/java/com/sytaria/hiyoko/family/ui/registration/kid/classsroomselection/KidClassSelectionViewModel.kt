/*
 * Holds the classroom the user picked and a loading flag, and hands results to the screen through
 * unbuffered channels, with errors on messageChannel.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Checks that the school can take the kid in the chosen classroom before the confirmation screen.
 */
class KidClassSelectionViewModel(
    val dispatcher: CoroutineDispatcher,
    val kidRepository: KidRegistrationUseCase,
) : BaseViewModel() {
    val selectedClassroom = MutableStateFlow<Classroom?>(null)
    val isLoading = MutableStateFlow(false)
    /**
     * A Channel with no capacity is rendezvous: send suspends until a receiver takes the value, so
     * each value reaches one receiver once.
     */
    val navigationChannel = Channel<Boolean>()
    val messageChannel = Channel<List<AppError>>()

    fun handleError(errors: List<AppError>) {
        viewModelScope.launch(dispatcher) {
            // Loading ends before the send, because the send may suspend until the screen
            // receives.
            isLoading.value = false
            messageChannel.send(errors)
        }
    }

    fun kidInfoCheckSuccess(result: Any) {
        viewModelScope.launch(dispatcher) { saveCheckedFlag(true) }
    }
}

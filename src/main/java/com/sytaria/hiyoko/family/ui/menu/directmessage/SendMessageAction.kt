/*
 * Sends the typed direct message for the selected kid, but only when the view model's date state
 * is today; a stale date is reset to now and signalled on sendChannel instead. Otherwise isSending
 * brackets the use case call. Failures go to showError, and success launches draft cleanup and
 * signals errorChannel.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.result.handle
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.directmessage.Params
import com.sytaria.hiyoko.shared.util.schoolYear
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

/**
 * Logic to handle sending a direct message.
 * If the current date state is not today, it is reset to now and nothing is sent.
 */
internal class SendMessageAction(
    private val viewModel: DirectMessageViewModel
) {
    suspend operator fun invoke() {
        val currentDateState = viewModel.dateState
        val isToday = currentDateState.value.toLocalDate() == LocalDate.now()

        // For example, a date state from yesterday is replaced by the current time and the caller
        // is notified; a second invoke is needed to send.
        if (isToday.not()) {
            currentDateState.value = LocalDateTime.now()
            viewModel.sendChannel.send(Unit)
            return
        }

        viewModel.isSending.value = true
        
        val kidItem = viewModel.selectedItems.value
        // -1L is used when no item or school is selected, and it reaches the use case unchecked.
        val schoolId = kidItem?.school?.id ?: -1L
        val kidId = kidItem?.kidId ?: -1L
        // The message text is read from errorState, and null becomes an empty string.
        val message = viewModel.errorState.value ?: "" 
        val schoolYear = currentDateState.value.schoolYear

        val params = MessageParams(schoolYear, schoolId, kidId, message)
        
        val result = viewModel.appVersionUseCase.executeWithDispatcher(params)
        
        result.handle(
            onFailure = { errors ->
                viewModel.isSending.value = false
                viewModel.showError(errors)
            },
            onSuccess = {
                viewModel.isSending.value = false
                val kidEntityToDelete = viewModel.selectedItems.value
                val currentKidIdToDelete = kidEntityToDelete?.kidId ?: -1L
                val currentSchoolIdToDelete = kidEntityToDelete?.school?.id ?: -1L

                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    // The ids are read again after success; launch returns at once, so
                    // errorChannel.send does not wait for the draft removal.
                    observeDraftsAndRemoveToday(
                        viewModel,
                        currentKidIdToDelete,
                        currentSchoolIdToDelete
                    )
                }
                viewModel.errorChannel.send(Unit)
            }
        )
    }
}

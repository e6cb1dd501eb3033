/*
 * Holds the confirmation screen's state and sends the loaded record as a PENDING update request.
 * The fragment collects uiState. getKidMemoryInputDataConfirmation sets it to Loading and launches
 * the submission on the injected dispatcher, while handleSuccess and handleError set it to Success
 * or Error. dismissDialogState returns it to Default after the fragment has reacted to Success.
 * confirmationResult and selectedKidId supply values that go into the request.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.error.AppError
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class KidMemoryInputDataConfirmationViewModel(
    val dispatcher: CoroutineDispatcher,
    val kidMemoryDataRequest: KidDataRequestUseCase
) : BaseViewModel() {
    /**
     * Starts at Default. Because it is a StateFlow, assigning an equal value, such as Success
     * twice in a row, does not notify collectors.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Default)

    /**
     * Null until a record is stored, and while it is null a submit call does nothing.
     */
    val confirmationResult = MutableStateFlow<KidMemoryDataUpdate?>(null)

    fun handleError(errors: List<AppError>) {
        uiState.value = UiState.ConfirmationOfKidMemoryInputDataResult.Error(errors)
    }

    /**
     * The update argument is ignored, and only the state changes.
     */
    fun handleSuccess(update: Any?) {
        uiState.value = UiState.ConfirmationOfKidMemoryInputDataResult.Success
    }

    fun dismissDialogState() {
        uiState.value = UiState.Default
    }

    /** Sends the loaded record for confirmation by the school; the result comes back through uiState. */
    fun getKidMemoryInputDataConfirmation(context: Context, kidId: Long, familyId: Long, kidName: String, parentName: String) {
        // Returns before uiState changes when no record is loaded, so the fragment sees no change
        // at all.
        val record = confirmationResult.value ?: return
        uiState.value = UiState.ConfirmationOfKidMemoryInputDataResult.Loading
        // Profile fields come only from a KidFamilyProfileUpdate. For any other record type
        // content is null, so the four text fields are sent as null and the three lists as empty.
        // Example: a record of another type with updateId 5 and a null schoolId gives 5, -1, -1 as
        // the first three ids.
        val content = (record as? KidFamilyProfileUpdate)?.newContent
        // The update goes by its own id and its request kid's id.
        val params = KidMemoryDataCreateUpdateRequestParams(
            record.updateId ?: -1, (record as? KidFamilyProfileUpdate)?.requestKidId ?: -1, record.schoolId ?: -1, record.kidId ?: -1, KidMemoryStatus.PENDING,
            selectedKidId.value, content?.postalCode, content?.address, content?.preEnrollmentStatus, content?.note,
            content?.kidFamilyCustomProfile ?: emptyList<Any>(), content?.familyMembers ?: emptyList<Any>(), content?.pickupers ?: emptyList<Any>(),
        )
        // The launch happens after Loading is set, so collectors see Loading before any result
        // arrives.
        viewModelScope.launch(dispatcher) { submitKidMemory(this@KidMemoryInputDataConfirmationViewModel, params) }
    }

    /**
     * Starts at -1 and is sent as it is in each request built above.
     */
    val selectedKidId = MutableStateFlow(-1L)

    /**
     * The fragment's when covers all four cases, so adding a new case means adding a branch there.
     */
    sealed class UiState {
        object Default: UiState()

        sealed class ConfirmationOfKidMemoryInputDataResult: UiState() {
            object Loading: ConfirmationOfKidMemoryInputDataResult()

            object Success: ConfirmationOfKidMemoryInputDataResult()

            /**
             * Carries the list that the fragment hands to handleError.
             */
            data class Error (val errorList: List<AppException>) : ConfirmationOfKidMemoryInputDataResult()
        }
    }
}

/*
 * Holds a pickupper edit form as MutableStateFlows and turns it into a full profile update
 * request. updatePickupper rebuilds the whole request from profileUpdate, sets uiState to Loading,
 * and starts either the update or the submit coroutine, depending on the stored status.
 * handleError and handleSuccess then move uiState to Error or Success. Field checks run through
 * validateField on a single-lane dispatcher. Several getters are second names for the same flows
 * and use cases.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.util.AddressSearchImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class KidMemoryPickupperInfoViewModel(
    val dispatcher: CoroutineDispatcher,
    private val kidMemoryDataUseCase: KidDataRequestUseCase,
    private val kidMemoryPickupperUseCase: KidDataRequestUseCase,
    private val addressSearch: AddressSearchImpl
) : BaseViewModel() {

    /**
     * Keeps the job of the last save request so that a new call to updatePickupper cancels it,
     * leaving only the latest request running.
     */
    private var updateJob: Job? = null
    // One lane on the injected dispatcher: validations run one at a time in the order typed, so a field's
    // error is that of its latest text (on the pool an earlier edit's check could finish last and clear it).
    internal val validation = dispatcher.limitedParallelism(1)

    internal val uiState = MutableStateFlow<KidMemoryPickupperInfoUiState>(KidMemoryPickupperInfoUiState.Default)
    internal val selectedPickupper = MutableStateFlow<KidFamilyProfilePickupers.Pickupers?>(null)

    /**
     * Every Relationship value except NONE, in declaration order.
     */
    val relationshipOptions = Relationship.values().toCollection(ArrayList()).apply {
        removeAll(listOf(Relationship.NONE))
    }

    internal val profileUpdate = MutableStateFlow<KidMemoryDataUpdate?>(null)
    internal val selectedRelationship = MutableStateFlow<Relationship?>(null)
    internal val pickupperName = MutableStateFlow("")
    internal val pickupperKana = MutableStateFlow("")
    internal val pickupperPhone = MutableStateFlow("")
    internal val pickupperAddress = MutableStateFlow("")
    internal val pickupperPostalCode = MutableStateFlow("")
    internal val pickupperMemo = MutableStateFlow<String?>(null)
    internal val pickupperEmail = MutableStateFlow("")
    // The form's last name, last name kana, phone, address and postal code are the pickupper* flows above.
    internal val firstName = MutableStateFlow("")
    internal val firstNameKana = MutableStateFlow("")
    /**
     * These getters return the same flow and use-case instances as the fields they name, so a
     * write through either name changes the same state.
     */
    internal val postalCode get() = pickupperPostalCode
    internal val lastName get() = pickupperName
    internal val lastNameKana get() = pickupperKana
    internal val phoneNumber get() = pickupperPhone
    internal val address get() = pickupperAddress
    internal val primaryRequests get() = kidMemoryDataUseCase
    internal val secondaryRequests get() = kidMemoryPickupperUseCase
    internal val _isLoading get() = isSubmitting
    internal val _selectedPickupper get() = selectedPickupper
    internal val _selectedRelationship get() = selectedRelationship
    internal val addressLookup get() = addressSearch
    /**
     * Nullable Int states; the collectors in this package pass phoneNumberFlow values to
     * showErrorText and confirmationState values to ShowPostCodeMessage.
     */
    internal val pickupperOrderState = MutableStateFlow<Int?>(null)
    internal val pickupperIdState = MutableStateFlow<Int?>(null)
    internal val errorState = MutableStateFlow<Int?>(null)
    internal val validationState = MutableStateFlow<Int?>(null)
    internal val saveResult = MutableStateFlow<Int?>(null)
    internal val phoneNumberFlow = MutableStateFlow<Int?>(null)
    internal val confirmationState = MutableStateFlow<Int?>(null)
    internal val isSubmitting = MutableStateFlow(false)
    /**
     * pendingEffects carries found addresses, exposed as effects; sideEffectChannel carries the
     * selected pickupper. Each value goes to a single collector.
     */
    val pendingEffects = Channel<String>()
    val sideEffectChannel = Channel<KidFamilyProfilePickupers?>()
    val effects: Flow<String> = pendingEffects.receiveAsFlow()

    /**
     * Runs on viewModelScope's default main dispatcher, not the injected one.
     */
    fun selectPickupper(pickupper: KidFamilyProfilePickupers.Pickupers?) {
        viewModelScope.launch { selectPickupperCoroutine(pickupper) }
    }

    /**
     * Sets Loading at once, before any request is built, so the UI reflects the pending save even
     * if the launched job has not yet started.
     */
    fun updatePickupper(isDeleteAction: Boolean, order: Long) {
        uiState.value = KidMemoryPickupperInfoUiState.PickupperResult.Loading
        updateJob?.cancel()

        // Only a KidFamilyProfileUpdate carries newContent; any other update type gives a null
        // profile and an empty pickupper list. toMutableList copies the list, so the stored
        // profile is not edited in place.
        val profile = (profileUpdate.value as? KidFamilyProfileUpdate)?.newContent
        val pickuppers = profile?.pickupers?.toMutableList() ?: mutableListOf()
        val existingPickupper = pickuppers
            .filterIsInstance<KidFamilyProfilePickupers.Pickupers>()
            .run {
                if (order == -1L) {
                    null
                } else {
                    // order is 1-based and counts only Pickupers entries, not deletion markers.
                    // For example, order 2 gives index 1 in the filtered list, and an order beyond
                    // its size gives null.
                    val index = order.toInt() - 1
                    if (size > index) get(index) else null
                }
            }

        val currentPickupper = selectedPickupper.value

        // The edited entry takes its id from the existing entry, so a new one has a null id; the
        // profile id and timestamps come from selectedPickupper.
        val pickupperData: KidFamilyProfilePickupers = if (isDeleteAction.not()) {
            KidFamilyProfilePickupers.Pickupers(
                id = existingPickupper?.id,
                kidFamilyProfileId = currentPickupper?.kidFamilyProfileId,
                relationship = selectedRelationship.value?.let { RelationshipMapper.toDomain(it) },
                lastName = pickupperName.value,
                lastNameKana = pickupperKana.value,
                emergencyPhoneNumber1 = pickupperPhone.value,
                address = pickupperAddress.value,
                firstName = firstName.value,
                postalCode = pickupperPostalCode.value,
                firstNameKana = firstNameKana.value,
                createdAt = currentPickupper?.createdAt,
                updatedAt = currentPickupper?.updatedAt
            )
        } else {
            // The deletion marker carries the existing entry's id, which is null when order is -1
            // or out of range.
            KidFamilyProfilePickupers.DeletedPickupers(deletedId = existingPickupper?.id)
        }

        // An order of -1 appends a new pickupper; otherwise the existing entry is replaced in place
        if (order != -1L) {
            // If order matches no existing entry, the list is left unchanged.
            if (existingPickupper != null) {
                // indexOf looks in the full list, so the slot is correct even when markers sit
                // before it. For example, with [P(a), D, P(b)] and order 2, P(b) is found at
                // position 2 and replaced there.
                val index = pickuppers.indexOf(existingPickupper)

                pickuppers.remove(existingPickupper)

                // A deletion marker is reinserted only when it has an id; otherwise the entry is
                // just dropped.
                when (pickupperData) {
                    is KidFamilyProfilePickupers.Pickupers -> pickuppers.add(index, pickupperData)
                    is KidFamilyProfilePickupers.DeletedPickupers -> if (pickupperData.id != null) {
                        pickuppers.add(index, pickupperData)
                    }
                }
            }
        } else {
            pickuppers.add(pickupperData)
        }

        // The request repeats every other profile section unchanged and swaps in the edited
        // pickupper list. Missing ids become -1, and status is always DRAFT with action UPDATE.
        val kidMemoryRequest = KidMemoryDataCreateUpdateRequestParams(
            id = profileUpdate.value?.updateId ?: -1,
            requestKidId = (profileUpdate.value as? KidFamilyProfileUpdate)?.requestKidId ?: -1,
            schoolId = profileUpdate.value?.schoolId ?: -1,
            kidId = profileUpdate.value?.kidId ?: -1,
            status = KidMemoryStatus.DRAFT,
            settingId = profile?.kidFamilyProfileSettingId,
            postalCode = profile?.postalCode,
            address = profile?.address,
            preEnrollmentStatus = profile?.preEnrollmentStatus,
            note = profile?.note,
            customs = profile?.kidFamilyCustomProfile ?: emptyList<Any>(),
            familyMembers = profile?.familyMembers ?: emptyList(),
            pickupers = pickuppers,
            actionType = KidMemoryActionType.UPDATE
        )

        val status = profileUpdate.value?.status
        // A CONFIRMED profile goes through the update coroutine; any other status, including null,
        // goes through the submit coroutine. Both run on the injected dispatcher.
        updateJob = if (status == KidMemoryStatus.CONFIRMED) {
            viewModelScope.launch(dispatcher) { updatePickupperCoroutine(kidMemoryRequest) }
        } else {
            viewModelScope.launch(dispatcher) { submitPickupperDataCoroutine(kidMemoryRequest) }
        }
    }

    fun handleError(errors: List<AppError>) { uiState.value = KidMemoryPickupperInfoUiState.PickupperResult.Error(errors) }

    /**
     * The value is cast to KidMemoryDataUpdate, so null or any other type throws instead of
     * setting a state.
     */
    fun handleSuccess(update: Any?) { uiState.value = KidMemoryPickupperInfoUiState.PickupperResult.Success(update as KidMemoryDataUpdate) }

    /**
     * These private wrappers forward to the same-named top-level functions that take this view
     * model as their first argument.
     */
    private suspend fun selectPickupperCoroutine(pickupper: KidFamilyProfilePickupers.Pickupers?) = selectPickupperCoroutine(this, pickupper)
    private suspend fun updatePickupperCoroutine(data: KidMemoryDataCreateUpdateRequestParams) = updatePickupperCoroutine(this, data)
    private suspend fun submitPickupperDataCoroutine(data: KidMemoryDataCreateUpdateRequestParams) = submitPickupperDataCoroutine(this, data)

    fun updateDeletePickupper(isDeleteAction: Boolean, order: Long) = updatePickupper(isDeleteAction, order)

    /**
     * Queues a length check of value between minLength and maxLength on the validation lane, and
     * the outcome for errorMessage is written to stateFlow.
     */
    fun validateField(
        value: String,
        stateFlow: MutableStateFlow<Int?>,
        minLength: Int,
        maxLength: Int,
        errorMessage: Int
    ) {
        viewModelScope.launch(validation) {
            validateLengthCoroutine(value, minLength, maxLength, stateFlow, errorMessage)
        }
    }

    /**
     * Default before any save, then Loading, then Error or Success for each updatePickupper call.
     */
    internal sealed class KidMemoryPickupperInfoUiState {
        object Default : KidMemoryPickupperInfoUiState()

        sealed class PickupperResult : KidMemoryPickupperInfoUiState() {
            /**
             * handleError fills this list with AppError items, but the type itself accepts a list
             * of any element type.
             */
            data class Error(@JvmField val errorList: List<*>) : PickupperResult()
            data class Success(val kidMemoryDataUpdate: KidMemoryDataUpdate) : PickupperResult()
            object Loading : PickupperResult()
        }
    }
}

/**
 * Lets the when branch in updatePickupper read a deletion marker's deletedId under the name id.
 */
private val KidFamilyProfilePickupers.DeletedPickupers.id get() = deletedId

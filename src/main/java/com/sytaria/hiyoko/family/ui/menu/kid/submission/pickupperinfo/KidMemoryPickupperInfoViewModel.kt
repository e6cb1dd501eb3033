package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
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
    private val dispatcher: CoroutineDispatcher,
    private val kidMemoryDataUseCase: KidDataRequestUseCase,
    private val kidMemoryPickupperUseCase: KidDataRequestUseCase,
    private val addressSearch: AddressSearchImpl
) : BaseViewModel() {

    private var updateJob: Job? = null

    internal val uiState = MutableStateFlow<KidMemoryPickupperInfoUiState>(KidMemoryPickupperInfoUiState.Default)
    internal val selectedPickupper = MutableStateFlow<KidFamilyProfilePickupers.Pickupers?>(null)

    /**
     * NONE is excluded so it cannot be picked as a relationship.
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
    internal val pickupperOrderState = MutableStateFlow<Int?>(null)
    internal val pickupperIdState = MutableStateFlow<Int?>(null)
    internal val errorState = MutableStateFlow<Int?>(null)
    internal val validationState = MutableStateFlow<Boolean?>(null)
    internal val saveResult = MutableStateFlow<Boolean?>(null)
    internal val phoneNumberFlow = MutableStateFlow<Int?>(null)
    internal val confirmationState = MutableStateFlow<String?>(null)
    internal val isSubmitting = MutableStateFlow(false)
    /**
     * eventChannel has no reader here; effects exposes sideEffectChannel, and each value goes to a
     * single collector.
     */
    private val eventChannel = Channel<String>()
    private val sideEffectChannel = Channel<String>()
    val effects: Flow<String> = sideEffectChannel.receiveAsFlow()

    fun selectPickupper(pickupper: KidFamilyProfilePickupers.Pickupers) {
        viewModelScope.launch { selectPickupperCoroutine(pickupper) }
    }

    fun updatePickupper(isDeleteAction: Boolean, order: Long) {
        uiState.value = KidMemoryPickupperInfoUiState.PickupperResult.Loading
        // Any previous save is cancelled so only the latest request finishes; Loading is set first
        // so the UI reflects the new attempt.
        updateJob?.cancel()

        // When profileUpdate is not a KidFamilyProfileUpdate, profile is null and the request
        // starts from an empty pickupper list and null profile fields.
        val profile = (profileUpdate.value as? KidFamilyProfileUpdate)?.newContent
        val pickuppers = profile?.pickupers?.toMutableList() ?: mutableListOf()
        // Only live Pickupers entries are counted for the order, so DeletedPickupers entries
        // already in the list do not shift the position.
        val existingPickupper = pickuppers
            .filterIsInstance<KidFamilyProfilePickupers.Pickupers>()
            .run {
                if (order == -1L) {
                    null
                } else {
                    // order is one-based: order 2 reads index 1. An order past the list size
                    // yields no existing pickupper.
                    val index = order.toInt() - 1
                    if (size > index) get(index) else null
                }
            }

        val currentPickupper = selectedPickupper.value

        val pickupperData: KidFamilyProfilePickupers = if (isDeleteAction.not()) {
            // The id comes from the entry at order, while profile id and timestamps come from
            // selectedPickupper, so both must refer to the same pickupper.
            KidFamilyProfilePickupers.Pickupers(
                id = existingPickupper?.id,
                kidFamilyProfileId = currentPickupper?.kidFamilyProfileId,
                relationship = selectedRelationship.value?.let { RelationshipMapper.toDomain(it) },
                name = pickupperName.value,
                kana = pickupperKana.value,
                phoneNumber = pickupperPhone.value,
                address = pickupperAddress.value,
                email = pickupperEmail.value,
                postalCode = pickupperPostalCode.value,
                note = pickupperMemo.value,
                createdAt = currentPickupper?.createdAt,
                updatedAt = currentPickupper?.updatedAt
            )
        } else {
            // Deleting keeps only the id of the entry at this order; the id is null when no entry
            // matched.
            KidFamilyProfilePickupers.DeletedPickupers(id = existingPickupper?.id)
        }

        // An order of -1 appends a new pickupper; otherwise the existing entry is replaced in place
        if (order != -1L) {
            if (existingPickupper != null) {
                // The index is taken before removal so the replacement lands in the same slot and
                // list order is kept.
                val index = pickuppers.indexOf(existingPickupper)

                pickuppers.remove(existingPickupper)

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

        // Ids missing from profileUpdate are sent as -1 rather than null.
        val kidMemoryRequest = KidMemoryDataCreateUpdateRequestParams(
            updateId = profileUpdate.value?.updateId ?: -1,
            referenceId = profileUpdate.value?.referenceId ?: -1,
            schoolId = profileUpdate.value?.schoolId ?: -1,
            kidId = profileUpdate.value?.kidId ?: -1,
            status = KidMemoryStatus.DRAFT,
            kidFamilyProfileSettingId = profile?.kidFamilyProfileSettingId,
            postalCode = profile?.postalCode,
            address = profile?.address,
            preEnrollmentStatus = profile?.preEnrollmentStatus,
            note = profile?.note,
            kidFamilyCustomProfile = profile?.kidFamilyCustomProfile ?: emptyList(),
            familyMembers = profile?.familyMembers ?: emptyList(),
            pickupers = pickuppers,
            actionType = KidMemoryActionType.UPDATE
        )

        val status = profileUpdate.value?.status
        // A CONFIRMED record goes through the update path; any other status, including null, is
        // submitted as a draft.
        updateJob = if (status == KidMemoryStatus.CONFIRMED) {
            viewModelScope.launch(dispatcher) { updatePickupperCoroutine(kidMemoryRequest) }
        } else {
            viewModelScope.launch(dispatcher) { submitPickupperDataCoroutine(kidMemoryRequest) }
        }
    }

    fun validateField(
        value: String,
        stateFlow: MutableStateFlow<String?>,
        minLength: Int,
        maxLength: Int,
        errorMessage: Int
    ) {
        // Validation runs on the injected dispatcher; its result is written to stateFlow with
        // errorMessage when length falls outside minLength..maxLength.
        viewModelScope.launch(dispatcher) {
            validateLengthCoroutine(value, minLength, maxLength, stateFlow, errorMessage)
        }
    }

    /**
     * Default is the state before any save; PickupperResult covers the loading, success and error
     * outcomes of updatePickupper.
     */
    internal sealed class KidMemoryPickupperInfoUiState {
        object Default : KidMemoryPickupperInfoUiState()

        sealed class PickupperResult : KidMemoryPickupperInfoUiState() {
            data class Error(val errorList: List<String>) : PickupperResult()
            data class Success(val kidMemoryDataUpdate: KidMemoryDataUpdate) : PickupperResult()
            object Loading : PickupperResult()
        }
    }
}

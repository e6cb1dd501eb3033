/*
 * Holds a kid profile's parent-info form as separate flows for account info, address and
 * workplace, and the fragment's input handlers update each one by copying it and validating it.
 * Account info and workplace are each combined with the selected relationship into read-only
 * states. Construction starts three loaders at once on the injected dispatcher. On submit,
 * buildFamilyMemberList turns the current form into one FamilyMember placed in the old profile's
 * list. A save sends the update onto the messages channel, while errors reset isLoading and are
 * re-emitted on dataUpdateFlow.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase
import com.sytaria.hiyoko.shared.util.AddressSearchImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KidMemoryParentInfoViewModel(
    val dispatcher: CoroutineDispatcher,
    private val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    private val getUsersListFlowUseCase: GetUserRelationshipsUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    val kidDataRequestUseCaseF: KidDataRequestUseCase,
    private val kidDataRequestUseCaseG: KidDataRequestUseCase,
    private val kidDataRequestUseCaseH: KidDataRequestUseCase,
    val addressSearch: AddressSearchImpl,
    @JvmField val pageSize: Int,
    private val requestTimeout: Long,
) : BaseViewModel() {

    var scopeJob: Job? = null

    // The names the screen's code uses for the use cases above (G saves an update, H reads one).
    val selectedFamilyIdUseCase get() = getSelectedFamilyIdUseCase
    val familyListUseCase get() = getUsersListFlowUseCase
    val observeDataUseCase get() = getLoggedInUserIdUseCase
    val kidDataRequestUseCase get() = kidDataRequestUseCaseG
    /**
     * The unchecked cast widens the result to Result<Any?> so callers can pass untyped params; the
     * payload type is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getKidDataRequestUseCase(params: Any): Result<Any?> = kidDataRequestUseCaseH.executeWithDispatcher(params) as Result<Any?>
    @Suppress("UNCHECKED_CAST")
    suspend fun kidDataRequestUseCase(params: Any): Result<Any?> = kidDataRequestUseCaseG.executeWithDispatcher(params) as Result<Any?>
    @Suppress("UNCHECKED_CAST")
    suspend fun updateKidDataRequestUseCase(params: Any): Result<Any?> = kidDataRequestUseCaseG.executeWithDispatcher(params) as Result<Any?>

    /**
     * Has no replay or buffer, so an error list emitted while nothing collects is dropped.
     */
    val dataUpdateFlow = MutableSharedFlow<List<AppError>>()

    /**
     * Set to true when a save starts; handleError and the save's exception path set it back to
     * false.
     */
    val isLoading = MutableStateFlow(false)

    val selectedRelationship = MutableStateFlow<KidFamilyProfileSetting?>(null)

    val accountInfo = MutableStateFlow<AccountInfo?>(null)
    /**
     * A null accountInfo becomes an empty AccountInfo, so once emitted the pair's first element is
     * never null; before the first emission the state holds null.
     */
    val accountInfoState =
        combine(
            accountInfo,
            selectedRelationship
        ) { info, relationship -> Pair(info ?: AccountInfo(), relationship) }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), null)

    /**
     * Not combined with the relationship; updateAddressInput and buildFamilyMemberList read it
     * directly.
     */
    val addressState = MutableStateFlow<Address?>(null)

    val workplaceState = MutableStateFlow<Workplace?>(null)
    /**
     * Unlike accountInfoState, a null workplace passes through as null.
     */
    val workplaceInfoState =
        combine(
            workplaceState,
            selectedRelationship
        ) { workplace, relationship -> Pair(workplace, relationship) }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), null)

    val familyMembers = MutableStateFlow<List<UserRelationshipWithKidAndUserDetail>>(listOf())
    private val selectedUserRelationship =
        MutableStateFlow<UserRelationshipWithKidAndUserDetail?>(null)
    /**
     * Has no flowOn, so pairing runs in the collector's context; starts as an empty list with no
     * selection.
     */
    val filteredFamilyMembers =
        combine(
            familyMembers,
            selectedUserRelationship
        ) { members, selected -> Pair(members, selected) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), Pair(listOf(), null))

    val relationshipOptions = MutableStateFlow<List<Triple<AccountInfo, Address, Workplace>>>(listOf())
    /**
     * Returns the same flow as relationshipOptions, so writes through either name are seen by
     * both.
     */
    val parentAddresses get() = relationshipOptions
    /**
     * Built once per view model from every Relationship value except the four removed here, and it
     * stays mutable for callers.
     */
    val availableRelationships: MutableList<Relationship> =
        Relationship.values().toMutableList().apply {
            this.removeAll(
                listOf(
                    Relationship.NONE,
                    Relationship.BABYSITTER,
                    Relationship.FAMILY_SUPPORT,
                    Relationship.OTHER
                )
            )
        }

    /**
     * -1 is the initial value; with members whose relationshipUserId values are 10 and 11,
     * selectedMemberState stays null until one of those ids is set.
     */
    val selectedMemberId = MutableStateFlow<Long>(-1)
    val selectedMemberState =
        combine(
            familyMembers,
            selectedMemberId
        ) { members, memberId ->
            members.firstOrNull { it.relationshipUserId == memberId }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), null)

    val submitEvents = Channel<KidFamilyProfileUpdate>()
    val messageEvents = Channel<KidMemoryDataUpdate>()
    /**
     * receiveAsFlow gives each element to only one collector, so a second collector would split
     * the updates.
     */
    val messages = messageEvents.receiveAsFlow()

    val navigationEvents = Channel<KidMemoryDataUpdate>()
    val navigations = navigationEvents.receiveAsFlow()

    /**
     * The loaders run as separate coroutines, so none can rely on another having finished.
     */
    init {
        viewModelScope.launch(dispatcher) {
            loadSelectedFamily()
        }

        viewModelScope.launch(dispatcher) {
            loadUsersList()
        }

        viewModelScope.launch(dispatcher) {
            loadLoggedInUser()
        }
    }

    /**
     * Starts from an empty Address when none is stored and changes one field; for example, typing
     * into an empty form's postal code stores Address(postalCode = input) after validation. Every
     * type other than PostalCode writes the address field.
     */
    fun updateAddressInput(updatedInputType: ParentInfoInputType.AddressType, input: String) {
        var info = addressState.value
        if (info == null) {
            info = Address()
        }

        val newInfo = when (updatedInputType) {
            ParentInfoInputType.AddressType.PostalCode -> info.copy(postalCode = input)
            else -> info.copy(address = input)
        }

        addressState.value = ParentInfoInputValidator.validateAddress(newInfo, updatedInputType)
    }

    fun updateWorkplaceInput(updatedInputType: ParentInfoInputType.WorkplaceType, input: String) {
        var info = workplaceState.value
        if (info == null) {
            info = Workplace()
        }

        // Any WorkplaceType other than Name, PostalCode and Address sets phoneNumber.
        val newInfo = when (updatedInputType) {
            ParentInfoInputType.WorkplaceType.Name -> info.copy(name = input)
            ParentInfoInputType.WorkplaceType.PostalCode -> info.copy(postalCode = input)
            ParentInfoInputType.WorkplaceType.Address -> info.copy(address = input)
            else -> info.copy(phoneNumber = input)
        }

        workplaceState.value = ParentInfoInputValidator.validateWorkplace(newInfo, updatedInputType)
    }

    private suspend fun loadSelectedFamily() {
        // Each loader builds a helper with this view model and suspends while invoking it.
        CollectRefreshTriggerAction(this)()
    }

    private suspend fun loadUsersList() {
        CollectParentInfoList(this)()
    }

    private suspend fun loadLoggedInUser() {
        ObserveParentInfoData(this)()
    }

    fun launchFamilyMembersUpdate(
        allFamilyMembers: List<KidFamilyProfileFamilyMember>,
    ): Job {
        return viewModelScope.launch(dispatcher) { emitFamilyMembers(allFamilyMembers) }
    }

    /**
     * Copies the user's names, kana, email, phone numbers and the relationship, keeping other
     * fields such as userId; a null user nulls every copied field except relationship.
     */
    fun selectUserRelationship(userRelationshipWithKid: UserRelationshipWithKidAndUserDetail) {
        selectedUserRelationship.value = userRelationshipWithKid

        var info = accountInfo.value
        if (info == null) {
            info = AccountInfo()
        }

        val newInfo = info.copy(
            lastName = userRelationshipWithKid.user?.lastName,
            firstName = userRelationshipWithKid.user?.firstName,
            lastNameKana = userRelationshipWithKid.user?.lastNameKana,
            firstNameKana = userRelationshipWithKid.user?.firstNameKana,
            email = userRelationshipWithKid.user?.email,
            phoneNumber1 = userRelationshipWithKid.user?.phoneNumber1,
            phoneNumber2 = userRelationshipWithKid.user?.phoneNumber2,
            relationship = userRelationshipWithKid.relationship
        )
        accountInfo.value = newInfo
    }

    private suspend fun emitFamilyMembers(
        allFamilyMembers: List<KidFamilyProfileFamilyMember>?
    ) {
    }

    fun launchDataUpdate(
        newDataUpdate: KidMemoryDataUpdate,
    ): Job {
        return viewModelScope.launch(dispatcher) { saveKidDataUpdate(newDataUpdate) }
    }

    private suspend fun saveKidDataUpdate(
        newDataUpdate: KidMemoryDataUpdate
    ) {
        // CancellationException is an Exception too, so cancelling while the send waits also
        // resets isLoading.
        try {
            isLoading.emit(true)
            // The channel has no buffer, so this send suspends until the messages collector takes
            // it.
            messageEvents.send(newDataUpdate)
        } catch (e: Exception) {
            isLoading.emit(false)
        }
    }

    /**
     * selection counts only the FamilyMember entries, and the match is mapped back to its place in
     * the full list. With [other X, member A, member B] and selection 1, B is found at index 2 and
     * replaced there; selection -1, or 2 and above, appends instead.
     */
    fun buildFamilyMemberList(
        selection: Int,
        oldProfile: KidFamilyProfile?,
    ): MutableList<KidFamilyProfileFamilyMember> {
        // Reads the combined states' current values, falling back to empty objects when none was
        // emitted.
        val info = accountInfoState.value?.first ?: AccountInfo()
        val address = addressState.value ?: Address()
        val workplace = workplaceInfoState.value?.first ?: Workplace()
        // Null without an old profile, so the new member then has no profile id.
        val profileId = oldProfile?.id

        val newMember =
            KidFamilyProfileFamilyMember.FamilyMember(
                id = info.userId,
                kidFamilyProfileId = profileId,
                relationship = info.relationship?.let { RelationshipMapper.toDomain(it) },
                lastName = info.lastName,
                firstName = info.firstName,
                lastNameKana = info.lastNameKana,
                firstNameKana = info.firstNameKana,
                postalCode = address.postalCode,
                address = address.address,
                emergencyPhoneNumber1 = info.phoneNumber1,
                emergencyPhoneNumber2 = info.phoneNumber2,
                email = info.email,
                workplaceName = workplace.name,
                workplacePostalCode = workplace.postalCode,
                workplaceAddress = workplace.address,
                workplacePhoneNumber = workplace.phoneNumber
            )

        val updatedFamilyMembers = oldProfile?.familyMembers?.toMutableList() ?: mutableListOf()
        val currentFamilyMembers =
            oldProfile?.familyMembers?.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()
                ?: listOf()

        if (selection == -1 || currentFamilyMembers.size <= selection) {
            updatedFamilyMembers.add(newMember)
        } else {
            // indexOf uses equals, so of two equal entries the first is replaced.
            val position = updatedFamilyMembers.indexOf(currentFamilyMembers[selection])
            if (position >= 0) {
                updatedFamilyMembers.removeAt(position)
                updatedFamilyMembers.add(position, newMember)
            } else {
                updatedFamilyMembers.add(newMember)
            }
        }

        return updatedFamilyMembers
    }

    /**
     * Runs on viewModelScope's default context, not the dispatcher; isLoading is already false
     * when collectors receive the errors.
     */
    fun handleError(errors: List<AppError>): Job = viewModelScope.launch {
        isLoading.value = false
        dataUpdateFlow.emit(errors)
    }

    /** A saved update goes to the messages (draft saved, back to the previous screen). */
    fun handleUpdateSuccess(update: Any?): Job = viewModelScope.launch { ResetLoadingAndSaveUpdate(this@KidMemoryParentInfoViewModel, update as KidMemoryDataUpdate)() }

    /**
     * Deletes take the update path; an argument that is not a KidMemoryDataUpdate makes the cast
     * throw inside the coroutine.
     */
    fun handleDeleteSuccess(update: Any?): Job = handleUpdateSuccess(update)

    companion object
}

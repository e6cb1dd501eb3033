/*
 * Backs the account screen with private MutableStateFlows for the family list, the selected family
 * and kid ids, the logout state and a processing flag, and exposes them as flows and LiveData. The
 * init block starts six long-running coroutines, built from factories that receive this view
 * model, and they stop when viewModelScope is cancelled. The public handle methods write incoming
 * values into those states. Logout outcomes travel two ways: runLogout sets the logoutState
 * StateFlow, while loadAccount sends on logoutResultChannel. Failures from every path go through
 * handleFailure, which launches a new coroutine on ioDispatcher.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.auth.LogoutRequest
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenUseCase
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCase
import com.sytaria.hiyoko.shared.domain.combook.ObserveCombookPrefUseCase
import com.sytaria.hiyoko.shared.domain.combook.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthUseCase
import com.sytaria.hiyoko.shared.domain.registration.RegistrationUseCase
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidUseCase
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * アカウント画面に対応する ViewModel
 */
class AccountViewModel(
    val getUsersListFlowUseCase: ObserveUserUseCase,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val userRelationshipWithKidUseCase: UserRelationshipWithKidUseCase,
    val logoutUseCase: LogoutUseCase,
    val observeLogoutUseCase: ObserveStoredFlag,
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val registrationUseCase: RegistrationUseCase,
    val deleteAllCacheUseCase: ClearCacheUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val sessionUseCase: RefreshTokenUseCase,
    val switchCombookValidationUseCase: SetFlagUseCase,
    val getCombookValidationUseCase: ObserveCombookPrefUseCase,
    val gardenAuthCodeUseCase: GardenAuthUseCase,
    internal val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    // #region state adapters

    private val familiesState = MutableStateFlow(emptyList<Any>())
    /**
     * -1L means no family is selected, and handleSelectedFamilyId maps null to this value.
     */
    private val selectedFamilyIdState = MutableStateFlow(-1L)
    /**
     * Written by handleLoggedInUserId with the logged-in user id; it stays -1L until then.
     */
    private val selectedKidIdState = MutableStateFlow(-1L)
    internal val eventLiveData = MutableLiveData<Relationship>()
    internal val effectChannel = Channel<Any>()
    /**
     * Starts at NoLogout and is reset to it by resetLogoutStatus. StateFlow skips equal values, so
     * setting LogoutResult.Success a second time reaches collectors only after a reset in between.
     */
    internal val logoutState: MutableStateFlow<LogoutUiState> = MutableStateFlow(LogoutUiState.NoLogout)

    /**
     * This is the same instance as logoutState, not a read-only copy.
     */
    internal val logoutUiStateFlow = logoutState
    /**
     * The channel is a rendezvous channel, and receiveAsFlow hands each value to only one
     * collector.
     */
    internal val logoutResultChannel = Channel<LogoutUiState>()
    val logoutResults = logoutResultChannel.receiveAsFlow()

    internal val errorChannel = Channel<Any>()

    /**
     * Emits Pair(familyId, kidId) whenever either id changes; with no input the first pair is (-1,
     * -1).
     */
    internal val selectedIdsFlow =
        combine(
            selectedFamilyIdState,
            selectedKidIdState,
            ::Pair
        )

    /**
     * 選択中の家族 ID と組み合わせた家族一覧の Flow
     */
    val families: StateFlow<List<Any>?> =
        combine(
            familiesState,
            selectedFamilyIdState,
        ) { familyList, _ -> familyList }
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), null)

    /**
     * changeCombookAutomaticValidation passes the negation of this flag to validateCombook, so the
     * flag decides which way the toggle goes.
     */
    private val isProcessing = MutableStateFlow(false)
    val processingState = isProcessing

    // #endregion

    init {
        // ObserveSecondaryFlagCoroutine and AccountPairObserver run on ioDispatcher, and the other
        // four run on viewModelScope's main dispatcher.
        viewModelScope.launch(block = ObserveFamilyResultCoroutine(this))

        viewModelScope.launch(block = ObserveRequestResultCoroutine(this))

        viewModelScope.launch(block = ObserveUserFlagCoroutine(this))

        viewModelScope.launch(ioDispatcher, block = ObserveSecondaryFlagCoroutine(this))

        viewModelScope.launch(ioDispatcher, block = AccountPairObserver(this))

        viewModelScope.launch(block = AccountRefreshCollector(this))
    }

    /**
     * Suspends on the use case and turns its Failure or Success into the matching LogoutResult on
     * logoutState.
     */
    internal suspend fun runLogout() {
        val result = logoutUseCase.executeWithDispatcher(LogoutRequest(true))
        when (result) {
            is Failure -> {
                logoutState.value = LogoutUiState.LogoutResult.Error(result.error)
            }
            is Success -> {
                logoutState.value = LogoutUiState.LogoutResult.Success
            }
        }
    }

    /**
     * Returns the launched Job, which lets non-suspending callers such as fold lambdas report
     * errors without waiting.
     */
    internal fun handleFailure(errorList: List<Any>) = viewModelScope.launch(ioDispatcher, block = SendErrorListCoroutine(this, errorList))

    /**
     * Runs as fire-and-forget; the outcome arrives through logoutUiStateFlow rather than a return
     * value.
     */
    fun performLogout() {
        viewModelScope.launch(ioDispatcher) { runLogout() }
    }

    fun resetLogoutStatus() {
        logoutState.value = LogoutUiState.NoLogout
    }

    fun reloadAccount() {
        viewModelScope.launch(ioDispatcher, block = LogoutTokenCoroutine(this))
    }

    /** The signed-in user, shown on the account settings. */
    val user = MutableStateFlow<User?>(null)

    // The states under the names MaintenanceFunctionAdapter's account selectors use.
    internal val _familyId get() = selectedFamilyIdState
    /**
     * These getters return the same instances as the private states, so writes through them change
     * this view model's own state.
     */
    internal val _kidId get() = selectedKidIdState
    @Suppress("UNCHECKED_CAST")
    internal val _families get() = familiesState as MutableStateFlow<List<*>>
    /**
     * This is a separate LiveData typed with the ui.vo Relationship, unlike eventLiveData.
     */
    internal val _success = MutableLiveData<com.sytaria.hiyoko.family.ui.vo.Relationship>()
    internal val dispatcher get() = ioDispatcher
    internal val isProcessingState get() = isProcessing

    companion object {
        /** The shared failure handler, as MaintenanceFunctionAdapter's selectors reach it. */
        @Suppress("UNCHECKED_CAST")
        fun handleError(viewModel: AccountViewModel, errors: List<*>): Job = viewModel.handleFailure(errors as List<Any>)
    }

    fun handleUserList(list: List<*>) {
        // Drops null entries, so [a, null, b] becomes [a, b], and the families flow then re-emits.
        familiesState.value = list.filterNotNull()
    }

    fun handleLogout(logout: Boolean): Job = viewModelScope.launch { logoutIfRequestedCoroutine(this@AccountViewModel, logout) }

    fun handleSelectedFamilyId(familyId: Long?) {
        // For example, null stores -1L, and selectedIdsFlow then emits (-1, kidId).
        selectedFamilyIdState.value = familyId ?: -1L
    }

    fun handleLoggedInUserId(userId: Long) {
        selectedKidIdState.value = userId
    }

    fun handleLoggedInUserData(result: Result<User?>) {
        // A success value of null is stored as is and clears user.
        result.fold(::handleFailure) { user.value = it }
    }

    suspend fun handleLogoutData(result: Result<Boolean>) {
        // Runs logoutIfRequestedCoroutine inline in the caller's coroutine, unlike handleLogout,
        // which launches a new one.
        result.foldSuspend({ handleFailure(it) }) { logoutIfRequestedCoroutine(this, it) }
    }

    fun handleRelationshipDetails(relationship: Relationship) {
        // postValue allows calls from ioDispatcher threads, but several posts before the main
        // thread runs may collapse into the last value.
        eventLiveData.postValue(relationship)
    }

    fun refreshAccessToken() {
        // Success is ignored, and only failures are reported.
        viewModelScope.launch(ioDispatcher) { sessionUseCase.executeWithDispatcher(Unit).fold(::handleFailure) {} }
    }

    fun changeCombookAutomaticValidation() {
        viewModelScope.launch(ioDispatcher) { validateCombook(!isProcessing.value) }
    }

    fun resetPassword() {
        viewModelScope.launch(ioDispatcher) { requestGardenAuthCoroutine(this@AccountViewModel) }
    }

    fun initialStateLoad() {
        viewModelScope.launch { initialStateLoadCoroutine(this@AccountViewModel) }
    }

    fun reloadFamilies() {
        viewModelScope.launch(ioDispatcher, block = ResultHandlerCoroutine(this))
    }

}

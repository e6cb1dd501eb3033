/*
 * Holds the state for confirming a user's registration: the loaded user, the selected user and
 * family ids, the name and phone fields, and the user's relationship in each family. On creation
 * it launches three long-running jobs in viewModelScope, one each for the user, the selected
 * family and the logged-in user id. The handle methods write the incoming values into the state
 * flows, and a logged-in id also starts LoadUserFamiliesJob on the I/O dispatcher. currentUser and
 * combinedUiFlow are derived from these flows and give the matching user and whether registration
 * can be submitted.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.common.uistate.UserRegistrationUiState
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase
import com.sytaria.hiyoko.shared.domain.user.RegisterUserUseCase
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InitialCurrentUserViewModel(
    private val getUsersListFlowUseCase: ObserveUserUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val initializeCurrentUserUseCase: RegisterUserUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val relationshipAndUserDetailUseCase: GetRelationshipUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Expose the private constructor use cases under other names; each getter returns the same
     * instance that was passed in.
     */
    val getUsersListUseCase get() = getUsersListFlowUseCase
    val loggedInUserIdUseCase get() = getLoggedInUserIdUseCase
    val selectedFamilyIdUseCase get() = getSelectedFamilyIdUseCase

    val usersState = MutableStateFlow<List<User>>(emptyList())

    /**
     * -1 means no user id has arrived yet; while no user in usersState has this id, currentUser
     * stays null.
     */
    val selectedUserIdState = MutableStateFlow<Long>(-1)

    /**
     * -1 means no family is selected, including after handleSelectedFamilyId receives null.
     */
    val selectedFamilyIdState = MutableStateFlow<Long>(-1)

    /**
     * Null until a value is set; combinedUiFlow treats null and an empty string alike.
     */
    val firstNameState = MutableStateFlow<String?>(null)

    val lastNameState = MutableStateFlow<String?>(null)

    val phoneState = MutableStateFlow<String?>(null)

    /**
     * One entry per family: the family, this user's relationship in it, and whether the
     * relationship is still to be chosen. Registration counts as complete only once this holds at
     * least one entry.
     */
    val relationshipsState = MutableStateFlow<List<Triple<Family, UserRelationshipWithKidAndUserDetail, Boolean>>>(emptyList())

    /**
     * The confirmation screen shows its progress bar for every state except Default.
     */
    val uiState = MutableStateFlow<UserRegistrationUiState>(UserRegistrationUiState.Default)

    /**
     * Backing LiveData for errorEvent. postValue may be called from any thread; if several posts
     * arrive before the main thread runs, only the last may be delivered.
     */
    private val usersMutableEvent = MutableLiveData<Event<List<AppError>>>()
    val errorEvent: LiveData<Event<List<AppError>>> = usersMutableEvent
    fun postUsersEvent(messages: List<AppError>) {
        usersMutableEvent.postValue(Event(messages))
    }

    /**
     * Each job gets its own coroutine, so a job that collects indefinitely does not hold up the
     * others. Without a dispatcher argument, these run on viewModelScope's default dispatcher.
     */
    init {
        viewModelScope.launch {
            CollectUserStateJob(this@InitialCurrentUserViewModel)()
        }

        viewModelScope.launch {
            ObserveSelectedFamilyJob(this@InitialCurrentUserViewModel)()
        }

        // The logged-in user's id also starts loading the families and relationships.
        viewModelScope.launch {
            ObserveLoggedInUserJob(this@InitialCurrentUserViewModel)()
        }
    }

    /**
     * Publishes the errors through errorEvent.
     */
    fun handleFailure(errors: List<AppError>) = postUsersEvent(errors)

    /**
     * Replaces the list with just this user; null gives an empty list, which in turn makes
     * currentUser null.
     */
    fun handleUserList(user: User?) {
        usersState.value = listOfNotNull(user)
    }

    /**
     * For example, a null id resets the state to -1.
     */
    fun handleSelectedFamilyId(familyId: Long?) {
        selectedFamilyIdState.value = familyId ?: -1
    }

    /**
     * Every call starts a separate load for the given id and keeps no reference to any earlier
     * load.
     */
    fun handleLoggedInUserId(userId: Long) {
        selectedUserIdState.value = userId
        viewModelScope.launch(ioDispatcher) { LoadUserFamiliesJob(this@InitialCurrentUserViewModel, userId)() }
    }

    // The user from the list whose id matches the selected user id.
    val currentUser = combine(
        usersState,
        selectedUserIdState
    ) { users, selectedUserId ->
        users.firstOrNull { user -> user.userId == selectedUserId }
    }
        .flowOn(ioDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = null
        )

    /**
     * Emits true only when the first name, last name and phone are each non-null and non-empty and
     * there is at least one relationship; for example, a phone of "" gives false. This flow is not
     * converted with stateIn, so each collector runs its own combine.
     */
    val combinedUiFlow = combine(
        firstNameState,
        lastNameState,
        phoneState,
        relationshipsState
    ) { firstName, lastName, phone, relationships ->
        !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() &&
                !phone.isNullOrEmpty() && relationships.isNotEmpty()
    }

}

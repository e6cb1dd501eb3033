package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.uistate.UserRegistrationUiState
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase
import com.sytaria.hiyoko.shared.domain.user.RegisterUserUseCase
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InitialCurrentUserViewModel(
    private val getUsersListFlowUseCase: ObserveUserUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    private val initializeCurrentUserUseCase: RegisterUserUseCase,
    private val familyListUseCase: UpdateFamilyFlagUseCase,
    private val relationshipAndUserDetailUseCase: GetRelationshipUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Starts empty, so currentUser stays null until the first user list arrives.
     */
    val usersState = MutableStateFlow<List<User>>(emptyList())

    /**
     * -1 means no user selected yet; no real user is expected to carry that id, so currentUser
     * resolves to null until the stored id is emitted.
     */
    val selectedUserIdState = MutableStateFlow<Long>(-1)

    /**
     * -1 until the first family id is observed.
     */
    val selectedFamilyIdState = MutableStateFlow<Long>(-1)

    val firstNameState = MutableStateFlow<String?>(null)

    val lastNameState = MutableStateFlow<String?>(null)

    val phoneState = MutableStateFlow<String?>(null)

    /**
     * Registration counts as complete only once this holds at least one entry.
     */
    val relationshipsState = MutableStateFlow<List<Relationship>>(emptyList())

    val uiState = MutableStateFlow<UserRegistrationUiState>(UserRegistrationUiState.Default)

    private val usersMutableEvent = MutableLiveData<Event<List<User>>>()
    private fun postUsersEvent(messages: List<User>) {
        usersMutableEvent.postValue(Event(messages))
    }

    /**
     * Each source gets its own coroutine so a slow or silent flow never holds back the others;
     * collectLatest drops handling of an older value when a newer one arrives.
     */
    init {
        viewModelScope.launch {
            // The list goes both to the state flow and to a one-shot LiveData event, so the event
            // is posted again on every new list.
            getUsersListFlowUseCase.execute(Unit).collectLatest { usersList ->
                usersState.emit(usersList)
                postUsersEvent(usersList)
            }
        }

        viewModelScope.launch {
            getSelectedFamilyIdUseCase.execute(Unit).collectLatest { selectedFamilyId ->
                selectedFamilyIdState.emit(selectedFamilyId)
            }
        }

        // executeNullable is used here, so a missing stored id does not end observation.
        viewModelScope.launch {
            getLoggedInUserIdUseCase.executeNullable(Unit).collectLatest { currentUserId ->

                selectedUserIdState.emit(currentUserId)
            }
        }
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
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * True only when both names and the phone are non-null and non-empty and at least one
     * relationship exists; for example an empty phone string keeps it false.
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

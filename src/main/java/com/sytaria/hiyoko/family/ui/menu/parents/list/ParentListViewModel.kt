/*
 * Holds the parent list state: the selected family id, the user relationships and the logged-in
 * user id. These start as -1 or an empty list. parentItems pairs each relationship with whether
 * its user is the logged-in user, and keeps that state only while it is collected. The init block
 * launches two loading coroutines. refreshParents pushes error lists to refreshEvents for the
 * fragment to show.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid as DomainUserRelationshipWithKid
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ParentListViewModel(
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val userRelationshipUseCase: GetUserRelationshipsUseCase,
    scheduler: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * This flow has no replay and no buffer. An emit with no collector is dropped, and an emit
     * with a collector suspends until the collector takes it.
     */
    val refreshEvents = MutableSharedFlow<List<AppError>>()
    val familyIdState = MutableStateFlow(-1L)
    val userRelationshipsState = MutableStateFlow<List<UserRelationshipWithKid>>(emptyList())

    /**
     * Until handleLoggedInUserId runs, matching uses -1, so no row is marked as the logged-in user
     * unless some user id is -1.
     */
    val loggedInUserIdState = MutableStateFlow(-1L)

    val parentItems: StateFlow<List<Pair<UserRelationshipWithKid, Boolean>>> =
        combine(
            userRelationshipsState,
            loggedInUserIdState
        ) { userRelationships, loggedInUserId ->
            userRelationships.map { it to (it.user?.id == loggedInUserId) }
        }.flowOn(scheduler)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), emptyList())

    init {
        // The two loaders run concurrently, and neither waits for the other.
        viewModelScope.launch { LoadSelectedFamilyIdCoroutine(this@ParentListViewModel).run() }
        viewModelScope.launch { LoadUserRelationshipsCoroutine(this@ParentListViewModel).run() }
    }

    fun handleLoggedInUserId(userId: Long) {
        loggedInUserIdState.value = userId
    }

    fun handleUserRelationship(relationships: List<Pair<DomainUserRelationshipWithKid, User>>) {
        // Converts each domain relationship to the view object. The relationship type goes through
        // RelationshipMapper, and the user comes from the pair's second value.
        userRelationshipsState.value = relationships.map { (r, user) ->
            UserRelationshipWithKid(r.relationshipId, r.relationshipFamilyId, r.relationshipUserId, RelationshipMapper.toVo(r.relationship), user)
        }
    }

    /**
     * Returns the emitting job, so callers can wait until a collector has taken the errors.
     */
    fun refreshParents(parents: List<AppError>): Job =
        viewModelScope.launch { refreshEvents.emit(parents) }
}

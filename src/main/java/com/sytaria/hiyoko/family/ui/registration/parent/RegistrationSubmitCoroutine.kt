/*
 * Submits the parent's registration by checking the form states, setting Loading, calling the
 * initialize-current-user use case and setting Success or Error from its result; helper members
 * expose the submit, the work context and the fragment's view model.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.family.ui.common.uistate.UserRegistrationUiState
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.user.Params
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

suspend fun registrationSubmitCoroutine(viewModel: InitialCurrentUserViewModel) {
    // Each require throws IllegalArgumentException before the state becomes Loading, so an
    // incomplete form never reaches the use case; an empty relationships list passes the all
    // check.
    require(!viewModel.firstNameState.value.isNullOrEmpty())
    require(!viewModel.lastNameState.value.isNullOrEmpty())
    require(!viewModel.phoneState.value.isNullOrEmpty())
    require(viewModel.relationshipsState.value.all {
        it.second.relationship != Relationship.NONE
    })
    viewModel.uiState.value = UserRegistrationUiState.UserRegistrationResult.Loading
    // Only the second element of each pair is read, and the mapped list keeps the order of
    // relationshipsState.
    val userRelationships = viewModel.relationshipsState.value.map {
        with(it.second) {
            UserRelationshipWithKid(
                relationshipId,
                relationshipFamilyId,
                relationshipUserId,
                RelationshipMapper.toDomain(relationship)
            )
        }
    }
    val result = viewModel.initializeCurrentUserUseCase.executeWithDispatcher(
        Params(
            firstName = viewModel.firstNameState.value!!,
            lastName = viewModel.lastNameState.value!!,
            phoneNumber1 = viewModel.phoneState.value!!,
            userRelationshipWithKidList = userRelationships
        )
    )
    // Success and Failure are the only branches handled; the errors of a Failure are passed
    // unchanged into the Error state.
    when (result) {
        is Success -> {
            viewModel.uiState.value = UserRegistrationUiState.UserRegistrationResult.Success
        }

        is Failure -> {
            viewModel.uiState.value =
                UserRegistrationUiState.UserRegistrationResult.Error(result.errors)
        }
    }
}

/** The registration's submit as a coroutine body of the view model's scope. */
class RegistrationSubmitCoroutine(private val viewModel: InitialCurrentUserViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) = registrationSubmitCoroutine(viewModel)
}

/** Where the registration's work runs. */
val InitialCurrentUserViewModel.launchContext: kotlin.coroutines.CoroutineContext get() = ioDispatcher

fun RegistrationConfirmationFragment.getInitialViewModel() = initialViewModel

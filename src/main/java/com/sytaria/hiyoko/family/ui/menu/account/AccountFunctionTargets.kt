package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.result.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

// MaintenanceFunctionAdapter's logout selector: the request as a launch block (continuation unused).
@Suppress("UNUSED_PARAMETER")
internal fun LogoutIfRequestedCoroutine(vm: AccountViewModel, c: Continuation<*>?, logout: Boolean): suspend CoroutineScope.() -> Unit =
    { logoutIfRequestedCoroutine(vm, logout) }

// AccountViewModel's observers and tasks as launch blocks.
internal fun ObserveFamilyResultCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { observeFamilyResultCoroutine(vm) }
internal fun ObserveRequestResultCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { observeRequestResultCoroutine(vm) }
internal fun ObserveUserFlagCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { observeUserFlagCoroutine(vm) }
internal fun ObserveSecondaryFlagCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { observeSecondaryFlagCoroutine(vm) }
internal fun SendErrorListCoroutine(vm: AccountViewModel, errors: List<*>): suspend CoroutineScope.() -> Unit = { sendErrorListCoroutine(vm, errors) }
internal fun LogoutTokenCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { vm.logoutWithToken(this) }
internal fun ResultHandlerCoroutine(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = { vm.handleLogoutResult() }

/** Loads the relationship of each valid (family, user) pair of selected ids, the families fetched first (their table is empty before that). */
internal fun AccountPairObserver(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = {
    vm.selectedIdsFlow.filter(::validRangePredicateCoroutine).collect { (familyId, userId) ->
        loadRelationshipCoroutine(vm, userId, familyId, true)
    }
}

/** Follows the comm book validation flag. */
internal fun AccountRefreshCollector(vm: AccountViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getCombookValidationUseCase.observe(Unit).collect { it.fold(vm::handleFailure) { enabled -> vm.isProcessingState.value = enabled } }
}

internal val Failure.error get() = errors
